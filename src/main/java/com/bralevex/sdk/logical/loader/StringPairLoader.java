/*
 * Submits two strings through SaveUserBussnessRelationRequest and reports the reply to a Handler
 * that may be null. Unlike the other submit loaders, arg1 is 1 on success and 0 on failure, with
 * the server message as obj. Every reply is also logged.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.SaveUserBussnessRelationRequest;

import java.util.Map;

public class StringPairLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	/**
	 * May be null; each send is guarded, so a loader without a handler just posts and drops the
	 * results.
	 */
	private Handler handler;
	private String lastMessage = "";

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private SaveUserBussnessRelationRequest request = new SaveUserBussnessRelationRequest(
			jsonListener);

	public StringPairLoader(Handler handler) {
		this.handler = handler;
	}

	public void submitStrings(String a, String b) {
		request.setRelation(a, b);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> map) {
		if (map != null && map.get("result") != null) {
			Message msg = new Message();
			int result = map.get("result").getInt();
			// arg1 1 means result 1; any other result gives 0 and needs a "message" entry.
			if (result == 1) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
				msg.obj = map.get("message").getString();
			}
			msg.what = 0;
			if (handler != null) {
				handler.sendMessage(msg);
			}
		} else {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = map != null && map.get("message") != null ? map.get("message").getString() : null;
			if (handler != null) {
				handler.sendMessage(msg);
			}
		}
		// Logged after either branch, whatever the map held.
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int nErrorCode, String strErrorMessage) {
		if (handler != null) {
			handler.sendEmptyMessage(2);
		}

	}

	@Override
	public void parserImageError(int arg0, String arg1, Object... arg2) {

	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... objects) {

	}

}
