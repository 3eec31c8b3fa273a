/*
 * Fetches the duty titles for a key and hands them to a Handler as a List of Strings. loadDuties
 * posts a DutyQueryRequest, and onParseOver collects the DUTY value of each data.List entry and
 * sends what 0 with arg1 1 and the list as obj. Parse errors send an empty what 2, and a null or
 * result-less reply map sends nothing.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.DutyQueryRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DutyListLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private String defaultText = "";
	private Handler handler;

	// 拿到json解析后的数据通过Handler机制传给主线程

	public DutyListLoader(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Must stay above dutyRequest, which takes this listener when the fields are initialized.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);

	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private DutyQueryRequest dutyRequest = new DutyQueryRequest(jsonListener);

	public void loadDuties(String key) {
			dutyRequest.setKey(key);
			dutyRequest.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> aPrarmsMap) {
		if ((null != aPrarmsMap) && (null != aPrarmsMap.get("result"))) {
			// A missing data or List gives what 1 with the server's message.
			if ((null != aPrarmsMap.get("data"))
					&& (null != aPrarmsMap.get("data").getJsonObjectMap()
							.get("List"))) {
				Message message = new android.os.Message();

				List<String> duties = new ArrayList<String>();
				List<Map<String, JSONDataHolder>> dutylistholder = aPrarmsMap
						.get("data").getJsonObjectMap().get("List").getList();
				// A null or empty list from getList still sends a success message with an empty
				// duties list.
				if (dutylistholder != null) {
					int count = dutylistholder.size();
					if (count > 0) {
						for (int i = 0; i < count; i++) {
							// Every entry must hold a DUTY key, and each value is also printed to
							// standard output.
							String duty = dutylistholder.get(i).get("DUTY").getString();
							System.out.println("duty: " + duty);
							duties.add(duty);
						}
					}
				}
				message.arg1 = 1;
				message.obj = duties;
				message.what = 0;
				// This debug print runs just after what is set, so it always shows 0.
				System.out.println("msg: " + message.what);
				handler.sendMessage(message);
			} else {
				Message message = new Message();
				message.what = 1;
				message.obj = aPrarmsMap.get("message").getString();
				handler.sendMessage(message);
			}
		}
	}

	@Override
	public void onParseOver(Bitmap aBitmap, Object... aParams) {

	}

	@Override
	public void parserJSONError(int arg1, String arg2) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int arg1, String arg2, Object... arg3) {
		handler.sendEmptyMessage(2);
	}

}
