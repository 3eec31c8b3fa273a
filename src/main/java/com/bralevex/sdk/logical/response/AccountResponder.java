/*
 * Posts an outer-user check with a phone number and password, and turns the parsed JSON reply into
 * Handler messages. The request holds a DefaultJSONListener wrapping this object, so the parsed
 * map or a parse error comes back through the callbacks below.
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
import com.bralevex.sdk.request.json.account.CheckOuterUserRequest;

import java.util.Map;

public final class AccountResponder implements IImageParseOverListener,
		IJSONParseOverListener {
	/**
	 * 网络请求监听
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private Handler handler;
	private CheckOuterUserRequest requester;

	public AccountResponder(Context context, Handler handler) {
		super();
		// 初始化请求处理帮助类
		requester = new CheckOuterUserRequest(jsonListener);
		// Must be non-null, because each JSON callback sends to it.
		this.handler = handler;
	}

	/**
	 * @param userPassword
	 *            用户验证
	 * @param userPhone
	 *            用户手机号
	 */
	public void sendRequest(String userPassword, String userPhone) {
		// 设置参数
		requester.setParams(userPassword, userPhone);
		requester.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		// The server answered, so what is 0. If result is 1, arg1 is 1. Otherwise arg1 is 0 and
		// obj holds the message text, so result 0 gives what 0 and arg1 0.
		if (data != null && data.get("result") != null) {
			int result = data.get("result").getInt();
			Message msg = new Message();
			msg.what = 0;
			if (result == 1) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();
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
		// On a parse failure, what is 2, and errorCode and errorMsg are not passed on.
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void parserImageError(int errorCode, String errorMsg,
			Object... otherArgs) {// 图片回调
	}

}
