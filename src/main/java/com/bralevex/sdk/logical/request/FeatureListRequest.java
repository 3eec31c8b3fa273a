/*
 * Requests a feature list for an appid and key through GetFeatureListRequest and delivers the
 * parsed Feature objects to the caller's Handler. The request is built with a listener that wraps
 * this object, so the parsed reply comes back to onParseOver. A result of 1 sends what 0, arg1 1
 * and the list in obj; any other result sends what 0, arg1 0 and the server message. what 1 marks
 * a reply without result, and parserJSONError sends what 2.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.Feature;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.GetFeatureListRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FeatureListRequest implements IImageParseOverListener,
		IJSONParseOverListener {
	private Handler handler;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(
			this);
	private DefaultImageListener imageListener = new DefaultImageListener(
			this);
	private GetFeatureListRequest jsonRequest = new GetFeatureListRequest(
			jsonListener);

	public FeatureListRequest(Handler mhandler) {
		this.handler = mhandler;
	}

	public void sendRequest(String appid, String key) {

		// Each call resets the parameters on the same request object and posts again.
		jsonRequest.setParams(appid,key);
		jsonRequest.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			List<Feature> lst_instant_message = null;
			Message message = new Message();
			int res = data.get("result").getInt();
			if (res == 1) {
				message.arg1 = 1;
				lst_instant_message = new ArrayList<Feature>();
				// The rows sit two levels down, at data then List. When List is null, obj still
				// gets an empty list rather than null.
				List<Map<String, DefaultJSONParser.JSONDataHolder>> List = ((DefaultJSONParser.JSONDataHolder) data.get("data").getJsonObjectMap().get("List")).getList();
				if(List!=null){
					int count = List.size();
					if (count > 0) {
						// Each row must carry FEATURE_ID, FEATURE_NAME, FEATURE_NOTE and ISGOURP,
						// because they are read without a null check.
						for(int i=0;i<count;i++){
							Feature feature = new Feature();
							feature.setFeature_id(List.get(i).get("FEATURE_ID").getString());
							feature.setFeature_name(List.get(i).get("FEATURE_NAME").getString());
							feature.setFeature_note(List.get(i).get("FEATURE_NOTE").getString());
							feature.setIsgourp(List.get(i).get("ISGOURP").getString());
							lst_instant_message.add(feature);
						}
					}
				}
				
				message.obj = lst_instant_message;
			} else {
				message.arg1 = 0;
				message.obj = data.get("message").getString();
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			// 解析返回错误
			Message message = new Message();
			message.what = 1;
			message.obj = data.get("message").getString();
			handler.sendMessage(message);
		}
			// The log line runs after every parsed reply, once the Handler message has been sent.
			LogX.e(this, "onParseOver");
	}

	@Override
	public void onParseOver(Bitmap response, Object... params) {
	}

	@Override
	public void parserJSONError(int code, String msg) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int code, String msg, Object... params) {
	}
}
