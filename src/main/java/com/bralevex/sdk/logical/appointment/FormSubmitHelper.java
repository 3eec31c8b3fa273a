/*
 * Posts a six-field form through a request object and turns its JSON reply into Handler messages.
 * submitForm fills the request parameters and posts it, and the JSON listener later calls back
 * onParseOver or parserJSONError on this object. The handler gets what 2 for a parse error, what 1
 * when the reply has no result, and what 0 otherwise.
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
import com.bralevex.sdk.request.json.c.AddQuestionDescRequest;

import java.util.Map;

public final class FormSubmitHelper implements IImageParseOverListener,
		IJSONParseOverListener {

	private Context context;
	private Handler handler;

	/**
	 * The listener is built with this object, so the request's reply returns to this class's
	 * callbacks.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private AddQuestionDescRequest request = new AddQuestionDescRequest(
			jsonListener);

	public FormSubmitHelper(final Context context, final Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}

	public void submitForm(String userId, String deviceGuid, String guid,
			String qcCode, String strBuyTime, String strBuyPrice) {
		// Each call overwrites the parameters on the one request object created with this helper.
		request.setQuestionDescAddParams(userId, deviceGuid, guid, qcCode,
				strBuyTime, strBuyPrice);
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
			handler.sendMessage(message);

		} else {
			int result = jsonMap.get("result").getInt();
			Message message = new Message();
			// Only a result of exactly 1 gives arg1 1; for example, 0 or 2 both give arg1 0, and
			// obj is never set.
			if (1 == result) {
				message.arg1 = 1;
			} else {
				message.arg1 = 0;
			}
			message.what = 0;
			handler.sendMessage(message);
		}
		// Logged after every reply, whichever branch ran.
		LogX.e(this, "onParseOver");
	}
}
