/*
 * Posts a single value as an order guid through a delete-order request and maps the JSON reply to
 * Handler messages. fetch sets that value and posts it, and replies come back through onParseOver
 * or parserJSONError on this object. Result 1 gives what 0 with arg1 1. Any other result gives
 * what 0 with arg1 0 and the reply's message in obj. A missing result gives what 1 with message
 * text, and a parse error gives what 2.
 */
package com.bralevex.sdk.logical.appointment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.DelOrderRequest;

import java.util.Map;

public final class StringFetchHelper implements IImageParseOverListener,
		IJSONParseOverListener {

	private Context context;
	private Handler handler;

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private DelOrderRequest request = new DelOrderRequest(jsonListener);

	/**
	 * @param context
	 *            上下文
	 */
	public StringFetchHelper(final Context context, final Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}
	
	/**
	 * The value goes to setOrderGuid unchanged, on the one request object created with this
	 * helper.
	 */
	public void fetch(String fetchValue){
		request.setOrderGuid(fetchValue);
		request.httpPost();
	}

	@Override
	public void parserImageError(int requestType, String errorMessage,
			Object... responses) {

	}

	@Override
	public void parserJSONError(int requestType, String errorMessage) {
		Message message = new Message();
		message.what = 2;
		handler.sendMessage(message);
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... responses) {

	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> jsonMap) {
		if (null == jsonMap || null == jsonMap.get("result")) {
			Message message = new Message();
			message.what = 1;
			message.obj = jsonMap.get("message").getString();
			handler.sendMessage(message);

		} else {
			int result = jsonMap.get("result").getInt();
			Message message = new Message();
			// For example, result 1 gives arg1 1 with obj null, while result 0 gives arg1 0 with
			// obj set to the message string.
			if (1 == result) {
				message.arg1 = 1;
			} else {
				message.arg1 = 0;
				message.obj = jsonMap.get("message").getString();
			}
			message.what = 0;
			handler.sendMessage(message);
		}
		// Logged after each reply, whichever branch ran.
		LogX.e(this, "onParseOver");
	}
}
