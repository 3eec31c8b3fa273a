/*
 * Posts keyword, guid and group-name values through AddFeatureGroupRequest and forwards the parsed
 * reply to a Handler. The request calls back into this class through the bound
 * DefaultJSONListener. Handler codes are what 0 for a reply with a result field, 1 without one,
 * and 2 for a parse error.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.AddFeatureGroupRequest;

import java.util.Map;

public final class AddFriendRelay implements IImageParseOverListener,
		IJSONParseOverListener {

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private AddFeatureGroupRequest request = new AddFeatureGroupRequest(jsonListener);
	private Handler handler;

	public AddFriendRelay(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Parameters are set on the shared request object first, so two overlapping submits would
	 * share one request instance.
	 */
	public void submit(String keywords, String guid, String groupName) {
		request.setFeatureGroupParams(keywords, guid, groupName);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			Message msg = new Message();
			// Success mapping here is arg1 1 for result 1 and arg1 0 otherwise, with the server
			// message in obj only on failure.
			if (data.get("result").getInt() == 1) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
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
	public void onParseOver(Bitmap bm, Object... objects) {
	}

	@Override
	public void parserJSONError(int i, String s) {
		// The error code and text are dropped; only what 2 reaches the Handler.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int i, String s, Object... objects) {
	}
}
