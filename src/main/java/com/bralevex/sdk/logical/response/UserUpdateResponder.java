/*
 * Posts an outer-user registration with name, password, phone, city, gender and an appvck value,
 * and reports the reply to a Handler. The AddOuterUserRequest is built with a DefaultJSONListener
 * wrapping this object, so parsed replies and parse errors come back through the callbacks below.
 * A successful reply's fields are copied into a Bundle of strings.
 */
package com.bralevex.sdk.logical.response;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.account.AddOuterUserRequest;

import java.util.Map;

public final class UserUpdateResponder implements IImageParseOverListener,
		IJSONParseOverListener {
	/**
	 * 网络请求监听
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private Handler handler;
	private AddOuterUserRequest requester;

	public UserUpdateResponder(Handler handler) {
		super();
		// 初始化请求处理帮助类
		requester = new AddOuterUserRequest(jsonListener);
		// Must be non-null, as each JSON callback sends to it.
		this.handler = handler;
	}

	public void sendRequest(String userName, String userPassword,
			String userPhone, String userCity, String userGender, String appvck) {
		// 设置参数
		requester.setParams(userName, userPassword, userPhone, userCity,
				userGender, appvck);
		requester.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			int result = data.get("result").getInt();
			Message msg = new Message();
			// Result 1 requires data to hold USER_ID, GENDER, USER_NAME, PHOTO_NAME, CN_NAME,
			// PHONE and GUID. The two emergency contact fields may be missing.
			if (result == 1) {
				msg.arg1 = 1;
				// 获取结果
				Bundle bundle = new Bundle();
				bundle.putString(
						"USER_ID",
						data.get("data").getJsonObjectMap().get("USER_ID")
								.getInt() + "");
				// getInt() + "" turns a number into text, so GENDER 1 is saved under xb as "1".
				bundle.putString(
						"xb",
						data.get("data").getJsonObjectMap().get("GENDER")
								.getInt() + "");
				bundle.putString(
						"USER_NAME",
						data.get("data").getJsonObjectMap().get("USER_NAME")
								.getString() + "");
				bundle.putString(
						"PHOTO_NAME",
						data.get("data").getJsonObjectMap().get("PHOTO_NAME")
								.getString() + "");
				bundle.putString(
						"CN_NAME",
						data.get("data").getJsonObjectMap().get("CN_NAME")
								.getString() + "");
				bundle.putString(
						"PHONE",
						data.get("data").getJsonObjectMap().get("PHONE")
								.getString() + "");
				bundle.putString(
						"GUID",
						data.get("data").getJsonObjectMap().get("GUID")
								.getString() + "");
				// An absent emergency field is stored as "" rather than left out of the Bundle.
				bundle.putString(
						"EMERGENCY_CONNECT_NAME",
						data.get("data").getJsonObjectMap()
								.get("EMERGENCY_CONNECT_NAME") == null ? ""
								: data.get("data").getJsonObjectMap()
										.get("EMERGENCY_CONNECT_NAME")
										.getString() + "");
				bundle.putString(
						"EMERGENCY_CONNECT_PHONE",
						data.get("data").getJsonObjectMap()
								.get("EMERGENCY_CONNECT_PHONE") == null ? ""
								: data.get("data").getJsonObjectMap()
										.get("EMERGENCY_CONNECT_PHONE")
										.getString() + "");
				// Success data goes in the Bundle read through getData(), not in obj, with arg1 1
				// and what 0.
				msg.setData(bundle);
				msg.what = 0;
			} else {
				// A refusal keeps what 0 and sets arg1 to 0, with the message in obj.
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();
				msg.what = 0;
			}
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			// With a missing result entry, what is 1 and obj holds the message.
			msg.obj = data.get("message").getString();
			msg.what = 1;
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
