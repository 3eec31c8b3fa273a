/*
 * Posts an inner-user registration with company code, name, password, phone, city, gender and an
 * appvck value, then reports the reply to a Handler. The AddInnerUserRequest holds a
 * DefaultJSONListener wrapping this object, so parsed replies and parse errors arrive in the
 * callbacks below. Fields from a successful reply travel as Bundle strings.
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
import com.bralevex.sdk.request.json.account.AddInnerUserRequest;

import java.util.Map;

/**
 * 
 *个人信息接口
 *
 */
public final class UserInfoResponder implements IImageParseOverListener,
	IJSONParseOverListener {
	/**
	 * 网络请求监听
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private Handler handler;
	private AddInnerUserRequest requester;

	public UserInfoResponder(Handler handler) {
		super();
		// 初始化请求处理帮助类
		requester = new AddInnerUserRequest(jsonListener);
		// Must be non-null, because every JSON callback sends to it.
		this.handler = handler;
	}

	public void sendRequest(String companyCode, String userName,
			String userPassword, String userPhone, String userCity,
			String userGender, String appvck) {
		// 设置参数
		requester.setParams(companyCode, userName, userPassword, userPhone,
				userCity, userGender, appvck);
		requester.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			int result = data.get("result").getInt();
			Message msg = new Message();
			// With result 1, the data object must hold USER_ID, GENDER, USER_NAME, PHOTO_NAME,
			// CN_NAME, PHONE and GUID, and each is stored as a string.
			if (result == 1) {
				msg.arg1 = 1;
				// 获取结果
				Bundle bundle = new Bundle();
				// Integer fields become decimal text, so USER_ID 42 is stored as "42".
				bundle.putString(
						"USER_ID",
						data.get("data").getJsonObjectMap().get("USER_ID")
								.getInt() + "");
				// The reply's GENDER value is stored under the key xb.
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
				// The emergency contact fields are optional and become "" when absent.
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
				// On success the fields are read through getData() and obj stays null, with arg1 1
				// and what 0.
				msg.setData(bundle);
				msg.what = 0;
			} else {
				// On refusal, arg1 is 0, what is 0 and obj holds the server's message.
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();
				msg.what = 0;
			}
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			// With no result entry, what is 1 and obj holds the message string.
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
