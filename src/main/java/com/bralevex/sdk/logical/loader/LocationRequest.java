/*
 * Submits a work-time record only after a location fix is obtained, then reports the server's
 * answer to the caller's Handler. requestWithLocation starts LocationUtil, and LocationCallback
 * fills and posts the shared request, whose reply reaches onParseOver. Here success is arg1 0 with
 * a Bundle holding "operation", and failure is arg1 1 with the message, both under what 0. A
 * missing result gives what 1, and a parse error an empty what 2.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.DoWorkTimeRequest;
import com.bralevex.sdk.utils.LocationUtil;

import java.util.Map;

public final class LocationRequest implements IImageParseOverListener, IJSONParseOverListener {
	private String operation;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	/**
	 * Package-private so LocationCallback can fill and post it once the location is known.
	 */
	DoWorkTimeRequest request = new DoWorkTimeRequest(jsonListener);
	private Handler handler;// 回调handler

	public LocationRequest(Handler handler) {
		this.handler = handler;
	}

	public void requestWithLocation(String address, String userId, String type) {


		// The type is kept for the success Bundle; a second call before the reply overwrites it.
		operation = type;
		LocationUtil util = new LocationUtil(MyApplication.getInstance().getApplicationContext());
		// 定位完成后再提交请求
		util.setLocationCallBack(new LocationCallback(this, address, userId, type));

		util.startLocation();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			Message msg = new Message();
			if (data.get("result").getInt() == 1) {
				Bundle bund = new Bundle();
				bund.putString("operation", operation);
				msg.setData(bund);
				msg.arg1 = 0;
			} else {
				msg.arg1 = 1;
				msg.obj = data.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = data.get("message").getString();
			handler.sendMessage(msg);
		}
	}

	@Override
	public void parserJSONError(int errorCode, String errorDesc) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onParseOver(Bitmap img, Object... objs) {

	}

	@Override
	public void parserImageError(int errorCode, String errorDesc, Object... objs) {
	}
}
