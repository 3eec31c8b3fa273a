/*
 * Sends login parameters and converts the JSON reply into a Handler message that carries the
 * user's profile. load fills the single LoginRequest and posts it, and the reply reaches
 * onParseOver through listener, or parserJSONError on failure. On result 1 the fields of the data
 * object are copied as strings into a Bundle attached to a what=0, arg1=1 message. Other results
 * send what=0, arg1=0 with the server text, a reply without result sends what=1, and parse errors
 * send what=2.
 */
package com.bralevex.sdk.logical.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.LoginRequest;

import java.util.Map;

public final class UserDetailLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private Context context;
	private Handler handler;

	public UserDetailLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Declared before request because request is built from it during field initialization.
	 */
	private DefaultJSONListener listener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private LoginRequest request = new LoginRequest(listener);

	/**
	 * 加载用户远程信息
	 */
	public void load(String phone, String password, String driving, String status, String title) {
		request.setLoginParams(phone, password, driving, status, title);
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
			// Only result == 1 counts as a successful login, and the data object must then be
			// present.
			if (result == 1) {
				// 如果是登录成功
				message.arg1 = 1;
				Bundle bundle = new Bundle();
				// Prepending "" turns each value into a String, so a USER_ID of 42 is stored as
				// "42".
				bundle.putString("USER_ID", ""
						+ dataMap.get("data").getJsonObjectMap().get("USER_ID").getInt());
				// PHONE, GUID and the two emergency contact keys may be absent and then become "".
				// The other keys are read without a check, so they must be present.
				bundle.putString("PHONE", ""
						+ (dataMap.get("data").getJsonObjectMap().get("PHONE") == null ? ""
								: dataMap.get("data").getJsonObjectMap().get("PHONE").getString()));
				// Gender is stored under the key "xb" as a number string.
				bundle.putString("xb", ""
						+ dataMap.get("data").getJsonObjectMap().get("GENDER").getInt());
				bundle.putString("USER_NAME", ""
						+ dataMap.get("data").getJsonObjectMap().get("USER_NAME").getString());
				bundle.putString("PHOTO_NAME", ""
						+ dataMap.get("data").getJsonObjectMap().get("PHOTO_NAME").getString());
				bundle.putString("CN_NAME", ""
						+ dataMap.get("data").getJsonObjectMap().get("CN_NAME").getString());
				bundle.putString("NICK_NAME", ""
						+ dataMap.get("data").getJsonObjectMap().get("NICK_NAME").getString());
				bundle.putString("GUID", ""
						+ (dataMap.get("data").getJsonObjectMap().get("GUID") == null ? ""
								: dataMap.get("data").getJsonObjectMap().get("GUID").getString()));
				bundle.putString("EMERGENCY_CONNECT_NAME", ""
						+ (dataMap.get("data").getJsonObjectMap().get("EMERGENCY_CONNECT_NAME") == null ? ""
								: dataMap.get("data").getJsonObjectMap().get("EMERGENCY_CONNECT_NAME").getString()));

				bundle.putString("EMERGENCY_CONNECT_PHONE", ""
						+ (dataMap.get("data").getJsonObjectMap().get("EMERGENCY_CONNECT_PHONE") == null ? ""
								: dataMap.get("data").getJsonObjectMap().get("EMERGENCY_CONNECT_PHONE").getString()));

				message.setData(bundle);
				message.what = 0;
			} else {
				// 提示用户输入的密码错误
				message.arg1 = 0;
				message.obj = dataMap.get("message").getString();
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 1;
			message.obj = dataMap.get("message").getString();
			// 提示错误信息
			handler.sendMessage(message);
		}
		LogX.e(this, "onParseOver");
	}

	/**
	 * 业务响应失败后，返回响应的信息
	 */
	@Override
	public void parserJSONError(int errorCode, String msg) {
		// Ignores errorCode and msg, so callers only see what=2.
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
	 * Ignored, since this class starts no image loads.
	 */
	@Override
	public void parserImageError(int errorCode, String msg, Object... keys) {

	}
}
