/*
 * Fetches the child features of a feature id and hands them to the Handler as a List of Feature.
 * load posts the request; the DefaultJSONListener then calls onParseOver, which sends what 0 with
 * arg1 1 and the list, or arg1 0 and the server message, and what 1 when no result was parsed.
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
import com.bralevex.sdk.request.json.device.GetChildrenFeatureByIdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 加载功能列表逻辑实现
 *
 */
public final class FeatureInfoLoader implements IImageParseOverListener,IJSONParseOverListener {
	private Handler handler;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private GetChildrenFeatureByIdRequest request = new GetChildrenFeatureByIdRequest(jsonListener);
	public FeatureInfoLoader(Handler handler) {
		this.handler = handler;
	}
	/**
	 * fId and tType go to the request unchanged before the POST; results arrive later through
	 * onParseOver.
	 */
	public void load (String fId, String  tType ){
		request.setFeatureParams(fId,tType);
		request.httpPost();
	}

	@Override
	public void parserJSONError(int reason, String msg) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int reason, String msg, Object... params) {
		if (handler != null) {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		if (data != null && data.get("result") != null) {
			Message msg = new Message();
			int code = data.get("result").getInt();
			// 解析结果
			if (code == 1) {
				msg.arg1 = 1;
				//解析成功
				List<Feature> features =new ArrayList<>();
				Feature feature ;
				Map<String, DefaultJSONParser.JSONDataHolder> items = data.get("data").getJsonObjectMap();
				List<Map<String, DefaultJSONParser.JSONDataHolder>> maps = items
						.get("List").getList();
				// A null List leaves the list empty, so the Handler gets an empty list rather than
				// null.
				if (maps != null) {
					int listsize = maps.size();
					if (listsize > 0) {
						for (int i = 0; i < listsize; i++) {
							// Each row is expected to carry FEATURE_ID, FEATURE_NAME, FEATURE_NOTE
							// and ISGOURP, since getString is called on each lookup directly.
							feature = new Feature();
							feature.setFeature_id(maps.get(i).get("FEATURE_ID").getString());
							feature.setFeature_name(maps.get(i).get("FEATURE_NAME").getString());
							feature.setFeature_note(maps.get(i).get("FEATURE_NOTE").getString());
							feature.setIsgourp(maps.get(i).get("ISGOURP").getString());
							features.add(feature);
						}
					}
				}
				msg.obj = features;
			} else {
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();
			}
			// Both outcomes share what 0; arg1 tells a feature list (1) from a message string (0).
			msg.what = 0;
			handler.sendMessage(msg);
		} else { // 解析失败
			Message msg = new Message();
			msg.what = 1;
			msg.obj=data.get("message").getString();
			handler.sendMessage(msg);
		}
		LogX.e(this, "onParseOver");
	}


	@Override
	public void onParseOver(Bitmap image, Object... objects) {

	}

}
