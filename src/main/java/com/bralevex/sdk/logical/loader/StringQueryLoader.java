/*
 * Posts a key through LogoutRequest's setPushId and ignores the outcome. A reply is only logged
 * and parse errors are dropped, so callers get no result back.
 */
package com.bralevex.sdk.logical.loader;

import android.graphics.Bitmap;

import androidsdk.logger.LogX;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.LogoutRequest;

import java.util.Map;

public final class StringQueryLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private LogoutRequest request = new LogoutRequest(
			jsonListener);


	/**
	 * No handler is taken, since no result is ever forwarded.
	 */
	public StringQueryLoader() {
	}

	/**
	 * The shared request is updated and posted at once, with no result returned to the caller.
	 */
	public void queryByKey(String strKey) {
		request.setPushId(strKey);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> map) {
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int nErrorCode, String strErrorMessage) {
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... objects) {

	}

	@Override
	public void parserImageError(int arg0, String arg1, Object... arg2) {

	}

}
