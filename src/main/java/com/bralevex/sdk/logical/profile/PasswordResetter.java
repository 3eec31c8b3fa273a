/*
 * Sends a password reset request and reports the JSON outcome to a Handler. submit fills
 * ResetPasswordRequest with its two strings and posts it, and the request reports through listener
 * to onParseOver or parserJSONError. Result 1 sends what=0 with arg1=1, and other results send
 * what=0 with arg1=0 and the server text. A reply with no result sends what=1, and parse errors
 * send what=2.
 */
package com.bralevex.sdk.logical.profile;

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
import com.bralevex.sdk.request.ResetPasswordRequest;

import java.util.Map;

/**
 * 重置密码的处理类
 * 
 */
public final class PasswordResetter implements
		IImageParseOverListener, IJSONParseOverListener {
	private Context context;
	private Handler handler;

	public PasswordResetter(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Must stay declared above request, because field initializers run in order and request is
	 * built with it.
	 */
	private DefaultJSONListener listener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	/**
	 * One request object is reused for every submit call.
	 */
	private ResetPasswordRequest request = new ResetPasswordRequest(listener);

	/**
	 * 发送请求
	 */
	public void submit(String ygid, String title) {
		request.setPhoneAndUdid(ygid, title);
		request.httpPost();
	}


	/**
	 * 业务响应成功后，返回响应的信息
	 */
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {

		if (dataMap != null && dataMap.get("result") != null) {
			int result = dataMap.get("result").getInt();
			Message message = new Message();
			// Only result == 1 is success, and any other value sends the server's message entry as
			// obj.
			if (result == 1) {
				// 提示重置密码成功
				message.arg1 = 1;
				message.what = 0;
			} else {
				// 提示失败信息
				message.arg1 = 0;
				message.obj = dataMap.get("message").getString();
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			Message message = new Message();
			// 提示错误信息
			message.what = 1;
			handler.sendMessage(message);
		}
		LogX.e(this, "onParseOver");
	}

	/**
	 * 业务响应失败后，返回响应的信息
	 */
	@Override
	public void parserJSONError(int errorCode, String msg) {
		// Always sends what=2 here, and errorCode and msg are not passed on.
		Message message = new Message();
		message.what = 2;
		handler.sendMessage(message);
	}

	/**
	 * 图片加载完成后的回调，此处不做处理
	 */
	@Override
	public void onParseOver(Bitmap bitmap, Object... keys) {

	}

	/**
	 * No image requests are made here, so image errors are ignored.
	 */
	@Override
	public void parserImageError(int errorCode, String msg, Object... keys) {

	}
}
