/*
 * Sends updated user details and reports the JSON reply to a Handler. submit passes name, id,
 * phone and driving to the shared UserUpdateRequest and posts it, and the reply comes back through
 * listener. Result 1 sends what=0 with arg1=1, and other results send what=0 with arg1=0 and the
 * server message in obj. A reply without result sends what=1 with that message, and parse errors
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
import com.bralevex.sdk.request.json.UserUpdateRequest;

import java.util.Map;

/**
 * 注册的处理类
 * 
 */
public final class UserUpdater implements IImageParseOverListener,
		IJSONParseOverListener {
	private Context context;
	private Handler handler;

	public UserUpdater(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Declared before request, which is built from it during field initialization.
	 */
	private DefaultJSONListener listener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private UserUpdateRequest request = new UserUpdateRequest(listener);

	/**
	 * 注册用户
	 */
	public void submit(String name, String id, String phone, String driving) {
		request.setUpdateParams(name, id, phone, driving);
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
			// Only result == 1 is success, and no data is copied from the reply.
			if (result == 1) {
				// 提示注册成功
				message.arg1 = 1;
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
		Message message = new Message();
		// errorCode and msg are not forwarded.
		message.what = 2;
		handler.sendMessage(message);
	}

	/**
	 * Image errors are ignored, since this class loads no images.
	 */
	@Override
	public void parserImageError(int errorCode, String msg, Object... keys) {

	}
}
