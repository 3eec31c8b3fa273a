/*
 * Posts four values through AddPersonsToGroupRequest and reports the parsed JSON reply to a
 * Handler. Replies come back through a DefaultJSONListener bound to this instance. what 0 carries
 * arg1 1 for result 1 and arg1 0 with the server message otherwise; what 1 marks a reply without a
 * result field; what 2 marks a parse error. The Context passed in is stored with the Handler.
 */
package com.bralevex.sdk.logical.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.AddPersonsToGroupRequest;

import java.util.Map;

public final class ChatSendRelay implements IImageParseOverListener,
		IJSONParseOverListener {

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private AddPersonsToGroupRequest request = new AddPersonsToGroupRequest(jsonListener);
	private Context context;
	private Handler handler;

	public ChatSendRelay(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Sets the four values on the single request object and posts it; a later call overwrites the
	 * values of an earlier one.
	 */
	public void submit(String first, String second, String third, String fourth) {
		request.setPersonParams(first, second, third, fourth);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			Message msg = new Message();
			// A result of 1 gives arg1 1. Every other value gives arg1 0 and carries the message
			// text in obj.
			if (data.get("result").getInt() == 1) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = data.get("message").getString();
			handler.sendMessage(msg);
		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int i, String s) {
		// A new Message with only what 2, which amounts to what sendEmptyMessage(2) does in the
		// other relays.
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void onParseOver(Bitmap bm, Object... objects) {
	}

	@Override
	public void parserImageError(int i, String s, Object... objects) {
	}
}
