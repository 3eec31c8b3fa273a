/*
 * Posts a work plan through AddWorkPlanRequest and reports the reply to the caller's Handler. send
 * fills and posts the request, and onParseOver receives the parsed reply through jsonListener. A
 * result of 1 gives what 0, arg1 1 and obj set to the reply's "data" read as a string. Any other
 * result gives what 0, arg1 0 and the server message. A missing result gives what 1 with the
 * message, and a parse error logs its code and sends what 2 with no obj.
 */
package com.bralevex.sdk.logical.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.AddWorkPlanRequest;

import java.util.Map;

public final class ProfileRequest implements IImageParseOverListener,
		IJSONParseOverListener {
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private AddWorkPlanRequest request = new AddWorkPlanRequest(jsonListener);
	private Context context;
	private Handler handler;// 回调handler

	public ProfileRequest(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/** 发送 */
	public void send(String userId, String planTime,
			String appId, String title, String predictHour, String userIds,
			String address, String position, String budget, String latitude,
			String longitude, String type) {
		// The twelve strings are forwarded to setWorkPlan in the same order they arrive.
		request.setWorkPlan(userId, planTime, appId, title, predictHour, userIds,
				 address,position, budget, latitude, longitude, type);
		request.httpPost();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		Message msg = new Message();
		if (data != null && data.get("result") != null) {
			if (data.get("result").getInt() == 1) {
				msg.arg1 = 1;
				// On success the "data" value is read as a string and passed on as obj.
				msg.obj = data.get("data").getString();
			} else {
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();

			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			msg.what = 1;
			msg.obj = data.get("message").getString();
			handler.sendMessage(msg);
		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int errorCode, String errorDesc) {
		Message msg = new Message();
		msg.what = 2;
		Logger.e("parserJSONError", errorCode+"");
		handler.sendMessage(msg);
	}

	@Override
	public void onParseOver(Bitmap img, Object... objs) {

	}

	@Override
	public void parserImageError(int errorCode, String errorDesc,
			Object... objs) {
	}
}
