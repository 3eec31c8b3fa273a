/*
 * Posts a submission for a group and phone and reports the server's verdict to a Handler. submit
 * fills a SubmitRequest and posts it. onParseOver then sends what 0 with arg1 1 on result 1, or
 * arg1 0 with the server message as obj. A reply lacking result sends what 1 with the message, and
 * a JSON parse error sends what 2.
 */
package com.bralevex.sdk.logical.request;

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
import com.bralevex.sdk.request.json.device.SubmitRequest;

import java.util.Map;

public final class SubmitResultLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private Handler handler;

	// 拿到json解析后的数据通过Handler机制传给主线程
	private Context context;
	public SubmitResultLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Declared above submitRequest so that the request receives this listener during field
	 * initialization.
	 */
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);

	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private SubmitRequest submitRequest = new SubmitRequest(jsonListener);

	/**
	 * The context parameter is a String sent with the request, and it hides the Context field of
	 * the same name.
	 */
	public void submit(String phone, String groupCode,
			String context,String newContext, String section,
			String sectionName, String contextType) {
			submitRequest.setParams(phone, groupCode, context,newContext,section,sectionName,contextType);
			submitRequest.httpPost();

	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> aPrarmsMap) {
		
		if ((null != aPrarmsMap) && (null != aPrarmsMap.get("result"))) {
			Message message = new android.os.Message();
			int nResult = aPrarmsMap.get("result").getInt();
			if (nResult == 1) {
				message.arg1 = 1;
			} else {
				message.arg1 = 0;
				message.obj = aPrarmsMap.get("message").getString();
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			Message message = new android.os.Message();
			message.what = 1;
			message.obj = aPrarmsMap.get("message").getString();
			handler.sendMessage(message);
		}
		// Logs after each parsed reply, whichever message was sent.
		LogX.e(this, "onParseOver");
	}

	@Override
	public void onParseOver(Bitmap aBitmap, Object... aParams) {

	}

	@Override
	public void parserJSONError(int arg1, String arg2) {
		Message message = new android.os.Message();
		message.what = 2;
		handler.sendMessage(message);
	}

	/**
	 * Image errors are ignored.
	 */
	@Override
	public void parserImageError(int arg1, String arg2, Object... arg3) {

	}

}
