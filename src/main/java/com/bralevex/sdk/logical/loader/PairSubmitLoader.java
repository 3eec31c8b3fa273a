/*
 * Submits two strings through UpdateUserNicknameRequest and reports the reply to a Handler. It
 * sends what 0 with arg1 0 for result 1, or arg1 1 plus the server message for any other result.
 * It sends what 1 when the result is missing and what 2 on a parse error.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.UpdateUserNicknameRequest;

import java.util.Map;

public final class PairSubmitLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private Handler handler;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private UpdateUserNicknameRequest request = new UpdateUserNicknameRequest(
			jsonListener);

	public PairSubmitLoader(Handler handler) {
		this.handler = handler;
	}

	/**
	 * The pair goes to setNickname in the same order and is posted at once on the shared request.
	 */
	public void submitPair(String a, String b) {
		request.setNickname(a, b);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> map) {
		if (map != null && map.get("result") != null) {
			Message msg = new Message();
			int result = map.get("result").getInt(); 
			if (result == 1) {
				msg.arg1 = 0;
			} else {
				msg.arg1 = 1;
				msg.obj = map.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			// obj carries the message only when both the map and its "message" entry exist;
			// otherwise it is null.
			msg.obj = map != null && map.get("message") != null ? map.get("message").getString() : null;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void parserJSONError(int nErrorCode, String strErrorMessage) {
		handler.sendEmptyMessage(2);

	}

	@Override
	public void parserImageError(int arg0, String arg1, Object... arg2) {

	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... objects) {

	}
}
