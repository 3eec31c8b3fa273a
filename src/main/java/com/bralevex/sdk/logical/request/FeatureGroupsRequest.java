/*
 * Loads one page of feature groups, either from MyApplication's object cache or from the server,
 * and posts a FeatureGroupList to the Handler. loadFeatureGroups stores its arguments in fields
 * and picks the source; onParseOver later reads those same fields to fill arg1, arg2 and the cache
 * key, so a response is matched against the settings of the most recent call. Messages use what 0
 * for a list or a server message, what 1 when no result came back, and an empty 2 on parse errors.
 */
package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Feature;
import com.bralevex.sdk.common.FeatureGroupList;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.GetTopFeatureRequest;

import java.util.List;
import java.util.Map;

/**
 * 加载关系分组列表逻辑实现
 *
 */
public final class FeatureGroupsRequest implements IImageParseOverListener,
		IJSONParseOverListener {

	private int requestType;
	private Handler handler;
	private boolean refresh = false;
	/**
	 * Built as "myrelationship_groupslist_" + refresh + "_" + group code + "_" + SPAge; for
	 * refresh false, group "A" and SPAge "10" the key is "myrelationship_groupslist_false_A_10".
	 */
	private String cacheKey = "";
	private String pageSizeText = "";
	private String groupCode= "";
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private GetTopFeatureRequest request = new GetTopFeatureRequest(jsonListener);
	public FeatureGroupsRequest(Handler handler) {
		this.handler = handler;
	}
	public void loadFeatureGroups(String SPAge, String PAge, int type, boolean isRefresh, String pageIndex,String gCode) {// 加载缓存数据
		this.requestType = type;
		this.refresh = isRefresh;
		this.pageSizeText =SPAge;
		this.groupCode = gCode;
		cacheKey = "myrelationship_groupslist_" + refresh+ "_"+this.groupCode+"_"+pageSizeText;
		// The network is used when type is 2, when refresh is asked for, or when MyApplication
		// reports no readable cache for the key; otherwise the cached list is served.
		if (requestType == 2|| isRefresh || !MyApplication.getInstance()
				.isReadDataCache(cacheKey)) {
			request.setQueryParams(SPAge,PAge,pageIndex,gCode);
			request.httpPost();
		} else {
			FeatureGroupList eveList = (FeatureGroupList) MyApplication
					.getInstance().readObject(cacheKey);
			// A null read falls back to an empty list so the Handler still receives a list.
			if (eveList == null) {
				eveList = new FeatureGroupList();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = requestType;
			// SPAge equal to the stored page count means no more pages: for SPAge "3" and a page
			// count of 3 arg2 is 1, otherwise 2.
			if (pageSizeText.equals(String.valueOf(eveList.getPageSize()))) {
				msg.arg2 = 1;// 没有更多数据
			} else {
				msg.arg2 = 2; // 有更多数据
			}
			msg.obj = eveList;
			handler.sendMessage(msg);
		}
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
			int code = data.get("result").getInt();
			Message msg = new Message();
			msg.arg1 = requestType;
			// 解析结果
			if (code == 1) {
				// 解析成功
				FeatureGroupList eveList =new FeatureGroupList();
				Feature feature ;
				Map<String, DefaultJSONParser.JSONDataHolder> items = data.get("data").getJsonObjectMap();

				List<Map<String, DefaultJSONParser.JSONDataHolder>> maps = items
						.get("List").getList();
				int listsize = maps.size();
				if (listsize > 0) {
					for (int i = 0; i < listsize; i++) {
						feature = new Feature();
						feature.setCount(maps.get(i).get("COUNT").getString());
						feature.setFeature_id(maps.get(i).get("FEATURE_ID").getString());
						feature.setFeature_name(maps.get(i).get("FEATURE_NAME").getString());
						eveList.getFeatureGroupslist().add(feature);
					}
				}
				// Without PageInfo the page count keeps whatever value a new FeatureGroupList
				// starts with.
				if (data.get("data").getJsonObjectMap().get("PageInfo")!=null) {
					// 页码信息
					eveList.setPageSize((data.get("data").getJsonObjectMap()
							.get("PageInfo").getJsonObjectMap().get("PageCount")
							.getInt()));
				}
				msg.what = 0;
				msg.obj = eveList;

				// Only the no-more-data case is set here; otherwise arg2 stays at Message's
				// default of 0, not 2 as on the cache path.
				if (pageSizeText.equals(String.valueOf(eveList.getPageSize()))) {
					msg.arg2 = 1;// 没有更多数据
				}

				if (eveList != null) {

					// Type 2 passes clearTypeCacheFolder the key prefix without the page-size
					// part, so it covers every page size for this refresh flag and group.
					if (requestType == 2) {
						MyApplication.getInstance()
								.clearTypeCacheFolder(
										MyApplication
												.getInstance()
												.getFilesDir(),
										System.currentTimeMillis(),
										"myrelationship_groupslist_"+ refresh+ "_"+this.groupCode+"_");
					}
					eveList.setCacheKey(cacheKey);
					// Refresh loads are not written to the cache; their key contains "true", and a
					// refresh call never reads the cache anyway.
					if (!refresh) {
						MyApplication.getInstance().saveObject(eveList,
								cacheKey);
					}
				}
			} else {
				msg.obj = data.get("message").getString();
				msg.what = 0;
			}
			handler.sendMessage(msg);
		} else { // 解析失败
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Bitmap image, Object... objs) {}

}
