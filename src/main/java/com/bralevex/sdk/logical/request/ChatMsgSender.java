/*
 * Sends one chat message to the server and reports the outcome to a Handler. submit stores the
 * ChatMsg and posts a SendMessageRequest, whose replies arrive through the JSON listener in
 * onParseOver or parserJSONError. Every resulting message carries the stored ChatMsg as obj, so
 * the receiver can tell which entry to update. what 0 means a reply with a result (arg1 1 for
 * success with a datetime, arg1 0 for failure), what 1 a reply without a result, and what 2 a
 * parse error.
 */
package com.bralevex.sdk.logical.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.SendMessageRequest;

import java.util.Map;

public final class ChatMsgSender implements IImageParseOverListener,
		IJSONParseOverListener {

	private Context context;
	private ChatMsg chatMsg;
	private Handler handler;

	public ChatMsgSender(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Field initializers run in declaration order before the constructor body, so this listener
	 * must stay above chatMsgRequest, which is built from it.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);

	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private SendMessageRequest chatMsgRequest = new SendMessageRequest(
			jsonListener);

	public void submit(String groupCode, String context, String longitude,
			String latitude, String contextType, String sceneType,
			ChatMsg chatMsg, String phone, String erroInfo,
			String newcontext) {
			// Only one ChatMsg is held, so a second submit before the first reply makes later
			// callbacks report the newer message.
			this.chatMsg = chatMsg;
			chatMsgRequest.setParams(groupCode, context,longitude, latitude, contextType,sceneType,phone, erroInfo,newcontext);
			chatMsgRequest.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> aPrarmsMap) {
		if ((null != aPrarmsMap) && (null != aPrarmsMap.get("result"))) {
			Message message = new android.os.Message();
			int slq = aPrarmsMap.get("result").getInt();
			message.obj = chatMsg;
			if (slq == 1) {
				message.arg1 = 1;
				// On success the server's data value is passed on in the Bundle under the datetime
				// key.
				String datetime = aPrarmsMap.get("data").getString();
				Bundle bundle = new Bundle();
				bundle.putString("datetime", datetime);
				message.setData(bundle);
			} else {
				message.arg1 = 0;
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			Message message = new android.os.Message();
			message.what = 1;
			message.obj = chatMsg;
			handler.sendMessage(message);
		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void onParseOver(Bitmap aBitmap, Object... aParams) {

	}

	@Override
	public void parserJSONError(int arg1, String arg2) {
		Message message = new android.os.Message();
		message.what = 2;
		message.obj = chatMsg;
		handler.sendMessage(message);
	}

	@Override
	public void parserImageError(int arg1, String arg2, Object... arg3) {
		Message message = new android.os.Message();
		message.what = 2;
		message.obj = chatMsg;
		handler.sendMessage(message);
	}

}
