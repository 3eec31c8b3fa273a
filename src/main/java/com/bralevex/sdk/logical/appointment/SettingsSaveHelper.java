/*
 * Posts five settings values through a medical-order request and maps its JSON reply to Handler
 * messages. saveSettings fills the request and posts it, and the JSON listener calls back
 * onParseOver or parserJSONError on this object. Here arg1 is 0 for success and 1 for failure, the
 * reverse of the other helpers. A missing result gives what 1 with message text, and a parse error
 * gives what 2.
 */
package com.bralevex.sdk.logical.appointment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.AddMedicalOrderRequest;

import java.util.Map;

public final class SettingsSaveHelper implements IImageParseOverListener,
		IJSONParseOverListener {

	private Handler handler;

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private AddMedicalOrderRequest request = new AddMedicalOrderRequest(
			jsonListener);

	public SettingsSaveHelper(final Handler handler) {
		super();
		this.handler = handler;
	}

	public void saveSettings(String userId, String medicineName,
			String takeTime, String vaule, String medicalOrderCondition) {
		// Each call overwrites the parameters on the single request object.
		request.setMedicalOrderParams(userId, medicineName, takeTime, vaule,
				medicalOrderCondition);
		request.httpPost();
	}

	@Override
	public void parserImageError(int requestType, String errorMessage,
			Object... responses) {

	}

	@Override
	public void parserJSONError(int requestType, String errorMessage) {
		// A parse error is sent as an empty what 2 message.
		handler.sendEmptyMessage(2);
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
			// For example, result 1 gives arg1 0 with obj null, while result 0 gives arg1 1 with
			// obj set to the message string.
			if (1 == result) {
				message.arg1 = 0;
			} else {
				message.arg1 = 1;
				message.obj = jsonMap.get("message").getString();
			}
			message.what = 0;
			handler.sendMessage(message);
		}
	}
}
