/*
 * Submits a user's profile changes through AddRegisterUserRequest and reports the JSON reply to a
 * Handler. load passes its seven strings to the request and posts it, and the reply arrives at
 * onParseOver through listener, or at parserJSONError. Result 1 copies the returned user fields
 * into a Bundle on a what=0, arg1=1 message. Other results give what=0, arg1=0, and a reply
 * without result gives what=1; both carry the server message in obj. Parse errors give what=2.
 */
package com.bralevex.sdk.logical.profile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;

import java.util.Map;

/**
 * 个人信息修改的处理类
 * 
 */
public final class UserInfoLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	/**
	 * Must be declared above request, which takes it during field initialization.
	 */
	private DefaultJSONListener listener = new DefaultJSONListener(this);
	/**
	 * Created once and reused, so each load call sets new parameters on the same request before
	 * posting.
	 */
	private com.bralevex.sdk.request.json.b.AddRegisterUserRequest request = new com.bralevex.sdk.request.json.b.AddRegisterUserRequest(
			listener);
	private Handler handler;

	public UserInfoLoader(Handler handler) {
		this.handler = handler;
	}

	/**
	 * 加载个人信息
	 */
	public void load(String oldPhone, String newPhone, String nickName,
			String groupId, String headPath, String landLineNum,
			String address) {
		request.setRegisterUserParams(oldPhone, newPhone, nickName, groupId,
				headPath, landLineNum, address);
		request.httpPost();
	}

	/**
	 * 图片加载完成后的回调，此处不做处理
	 */
	@Override
	public void onParseOver(Bitmap bitmap, Object... keys) {

	}

	/**
	 * 业务响应成功后，返回响应的信息
	 */
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {

		if (dataMap != null && dataMap.get("result") != null) {
			int result = dataMap.get("result").getInt();
			Message message = new Message();
			// Only result == 1 is success, and the data object and its keys are then needed.
			if (result == 1) {
				// 提示注册成功
				message.arg1 = 1;
				Bundle bundle = new Bundle();
				// Values become strings by prepending "", so a GENDER of 1 is stored as "1" under
				// "xb".
				bundle.putString("USER_ID", ""
						+ dataMap.get("data").getJsonObjectMap().get("USER_ID")
								.getInt());
				bundle.putString("xb", ""
						+ dataMap.get("data").getJsonObjectMap().get("GENDER")
								.getInt());
				bundle.putString("USER_NAME", ""
						+ dataMap.get("data").getJsonObjectMap()
								.get("USER_NAME").getString());
				bundle.putString("PHOTO_NAME", ""
						+ dataMap.get("data").getJsonObjectMap()
								.get("PHOTO_NAME").getString());
				bundle.putString("CN_NAME", ""
						+ dataMap.get("data").getJsonObjectMap().get("CN_NAME")
								.getString());
				// Unlike the login reply, PHONE and GUID are read here without a null check. Only
				// the two emergency contact keys fall back to "".
				bundle.putString("PHONE", ""
						+ dataMap.get("data").getJsonObjectMap().get("PHONE")
								.getString());
				bundle.putString("GUID", ""
						+ dataMap.get("data").getJsonObjectMap().get("GUID")
								.getString());
				bundle.putString("EMERGENCY_CONNECT_NAME", ""
						+ (dataMap.get("data").getJsonObjectMap()
								.get("EMERGENCY_CONNECT_NAME") == null ? ""
								: dataMap.get("data").getJsonObjectMap()
										.get("EMERGENCY_CONNECT_NAME")
										.getString()));

				bundle.putString("EMERGENCY_CONNECT_PHONE", ""
						+ (dataMap.get("data").getJsonObjectMap()
								.get("EMERGENCY_CONNECT_PHONE") == null ? ""
								: dataMap.get("data").getJsonObjectMap()
										.get("EMERGENCY_CONNECT_PHONE")
										.getString()));

				message.setData(bundle);
				message.what = 0;
			} else {
				// 提示注册失败的信息
				message.arg1 = 0;
				message.obj = dataMap.get("message").getString();
				message.what = 0;
			}
			handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.obj = dataMap.get("message").getString();
			// 提示出错信息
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
		// Always sends what=2, and the error code and text are dropped.
		Message message = new Message();
		message.what = 2;
		handler.sendMessage(message);
	}

	/**
	 * No image loads are started here, so this stays empty.
	 */
	@Override
	public void parserImageError(int errorCode, String msg, Object... keys) {

	}
}
