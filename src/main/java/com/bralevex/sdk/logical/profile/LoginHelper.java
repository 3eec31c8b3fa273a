/*
 * Sends login credentials through a login request and turns the JSON reply into a Handler message
 * that carries the user profile. login fills five parameters and posts them, and the reply reaches
 * onParseOver or parserJSONError on this object. On result 1, the profile fields under data are
 * copied as strings into a Bundle attached to a what 0 message with arg1 1. Other results give
 * what 0 with arg1 0 and the message text in obj. A missing result gives what 1, and a parse error
 * gives what 2.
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
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.SuperLoginRequest;

import java.util.Map;

public final class LoginHelper implements IImageParseOverListener,
		IJSONParseOverListener {

	private Context context;
	private Handler handler;

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	/**
	 * One request object is reused for every login call, and each call overwrites its parameters.
	 */
	private SuperLoginRequest loginRequest = new SuperLoginRequest(jsonListener);

	public LoginHelper(final Context context, final Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}

	public void login(String mobile, String mobileIMEI, String pwd,
			String islogin, String appType) {
		loginRequest.setSuperLoginParams(mobile, mobileIMEI, pwd, islogin,
				appType);
		loginRequest.httpPost();
	}

	@Override
	public void parserImageError(int requestType, String errorMessage,
			Object... responses) {

	}

	@Override
	public void parserJSONError(int requestType, String errorMessage) {
		// A parse error is reported as what 2 with no data.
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
			if (1 == result) {
				message.arg1 = 1;
				// Every bundle value is a string. Integer fields are turned into text, so USER_ID
				// 42 becomes "42".
				Bundle bundle = new Bundle();
				bundle.putString("USER_ID", jsonMap.get("data")
						.getJsonObjectMap().get("USER_ID").getInt() + "");
				// PHONE, GUID and both emergency contact fields fall back to "" when absent from
				// data. USER_ID, GENDER, USER_NAME, PHOTO_NAME and CN_NAME are read directly, so
				// they must be present.
				bundle.putString(
						"PHONE",
						jsonMap.get("data").getJsonObjectMap().get("PHONE") == null ? ""
								: jsonMap.get("data").getJsonObjectMap()
										.get("PHONE").getString() + "");
				// GENDER is read as an int and stored under the key "xb", not under its own name.
				bundle.putString("xb", jsonMap.get("data").getJsonObjectMap()
						.get("GENDER").getInt()
						+ "");
				bundle.putString("USER_NAME", jsonMap.get("data")
						.getJsonObjectMap().get("USER_NAME").getString()
						+ "");
				bundle.putString("PHOTO_NAME", jsonMap.get("data")
						.getJsonObjectMap().get("PHOTO_NAME").getString()
						+ "");
				bundle.putString("CN_NAME", jsonMap.get("data")
						.getJsonObjectMap().get("CN_NAME").getString()
						+ "");
				// For example, a data object without GUID puts "" under "GUID".
				bundle.putString(
						"GUID",
						jsonMap.get("data").getJsonObjectMap().get("GUID") == null ? ""
								: jsonMap.get("data").getJsonObjectMap()
										.get("GUID").getString() + "");
				bundle.putString("EMERGENCY_CONNECT_NAME", jsonMap.get("data")
						.getJsonObjectMap().get("EMERGENCY_CONNECT_NAME") == null ? ""
						: jsonMap.get("data").getJsonObjectMap()
								.get("EMERGENCY_CONNECT_NAME").getString()
								+ "");
				bundle.putString("EMERGENCY_CONNECT_PHONE", jsonMap.get("data")
						.getJsonObjectMap().get("EMERGENCY_CONNECT_PHONE") == null ? ""
						: jsonMap.get("data").getJsonObjectMap()
								.get("EMERGENCY_CONNECT_PHONE").getString()
								+ "");
				// The profile travels in the message's data Bundle, not in obj, so obj stays null
				// on success.
				message.setData(bundle);
				message.what = 0;
			} else {
				// Failure also uses what 0. Callers tell the cases apart by arg1 0 and obj holding
				// the message string.
				message.arg1 = 0;
				message.obj = jsonMap.get("message").getString();
				message.what = 0;
			}
			handler.sendMessage(message);
		}
		// Logged after each reply, success or failure.
		LogX.e(this, "onParseOver");
	}
}
