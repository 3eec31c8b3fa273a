/*
 * Posts two string parameters through a car request object and converts the JSON reply into
 * Handler messages. changePassword sets carInfo and carId on the request and posts it, and the
 * reply returns through onParseOver or parserJSONError on this object. A result of 1 gives what 0
 * with arg1 1. Any other result gives what 0 with arg1 0 and the reply's message text in obj. A
 * missing result gives what 1 with message text, and a parse error gives what 2.
 */
package com.bralevex.sdk.logical.appointment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.AddCarRequest;

import java.util.Map;

public final class PasswordChangeHelper implements IImageParseOverListener,
		IJSONParseOverListener {

	private Context context;
	private Handler handler;

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	/**
	 * One request object is reused for every changePassword call.
	 */
	private AddCarRequest request = new AddCarRequest(jsonListener);

	public PasswordChangeHelper(final Context context, final Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}

	public void changePassword(String carInfo, String carId) {
		request.setCarParams(carInfo, carId);
		request.httpPost();
	}

	@Override
	public void parserImageError(int requestType, String errorMessage,
			Object... responses) {

	}

	@Override
	public void parserJSONError(int requestType, String errorMessage) {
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
			// For example, result 1 gives arg1 1 with obj null, while result 0 gives arg1 0 with
			// obj set to the message string.
			if (1 == result) {
				message.arg1 = 1;
			} else {
				message.arg1 = 0;
				message.obj = jsonMap.get("message").getString();
			}
			message.what = 0;
			handler.sendMessage(message);
		}
		// Logged after each reply.
		LogX.e(this, "onParseOver");
	}
}
