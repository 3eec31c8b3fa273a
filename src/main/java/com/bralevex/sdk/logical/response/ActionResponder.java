/*
 * Posts a captcha request for a phone number and a type string, then reports the parsed JSON reply
 * to a Handler. The CaptchaRequest is built with a DefaultJSONListener wrapping this object, so
 * replies and parse errors come back through the callbacks below.
 */
package com.bralevex.sdk.logical.response;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.account.CaptchaRequest;

import java.util.Map;

public final class ActionResponder implements IImageParseOverListener,
		IJSONParseOverListener {
	/**
	 * 网络请求监听
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private Handler handler;
	private CaptchaRequest requester;

	public ActionResponder(Context context, Handler handler) {
		super();
		requester = new CaptchaRequest(jsonListener);
		// Must be non-null, since every JSON callback sends to it.
		this.handler = handler;
	}

	/**
	 * @param userPhone
	 *            手机号
	 * @param type
	 *            请求类型
	 */
	public void sendRequest(String userPhone, String type) {
		requester.setParams(userPhone, type);
		requester.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			int result = data.get("result").getInt();
			Message msg = new Message();
			// Both branches use what 0 and put the message text in obj. Only arg1 tells success
			// (1, when result is 1) from refusal (0).
			if (result == 1) {
				msg.arg1 = 1;
				msg.what = 0;
				msg.obj = data.get("message").getString();
			} else {
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();
				msg.what = 0;
			}
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			// With no result entry, what is 1 and obj holds the message string.
			msg.what = 1;
			msg.obj = data.get("message").getString();
			handler.sendMessage(msg);
		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void onParseOver(Bitmap data, Object... otherArgs) {// 图片回调
	}

	@Override
	public void parserJSONError(int errorCode, String errorMsg) {
		Message msg = new Message();
		// On a parse failure, what is 2 and no text is sent.
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void parserImageError(int errorCode, String errorMsg,
			Object... otherArgs) {// 图片回调
	}

}
