/*
 * Loads a paged device list either from the server or from the application's object cache, and
 * reports the outcome to a Handler. loadDevices stores the page settings and the cache key in
 * fields, then either posts the request or answers at once from the cache. The JSON callback later
 * reads those same fields, so a second loadDevices call before the reply arrives changes how the
 * first reply is handled. A list is delivered as what 0, with the page type in arg1 and a
 * DevicesList in obj; what 1 means the reply had no data node, and what 2 means a parse error.
 */
package com.bralevex.sdk.logical.appointment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.CItem;
import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.common.DevicesList;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.c.GetCarListRequest;

import java.util.List;
import java.util.Map;

public final class DeviceListLoader implements IImageParseOverListener,
		IJSONParseOverListener {

	/**
	 * Receives every result message; no method checks it for null.
	 */
	private Handler handler;
	/**
	 * Page type 2 bypasses the cache on load, and on a good reply it triggers clearing of this
	 * user's cached lists.
	 */
	private int pageType;
	/**
	 * When true, the cache is neither read on load nor written after a reply.
	 */
	private boolean forceRefresh = false;
	/**
	 * Built by loadDevices and reused by onParseOver to tag and save the parsed list.
	 */
	private String cacheKey = "";
	/**
	 * Compared as text with the list's page size to decide arg2.
	 */
	private String pageSizeText = "";

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private GetCarListRequest request = new GetCarListRequest(jsonListener);

	public DeviceListLoader(final Handler handler) {
		super();
		this.handler = handler;
	}

	public void loadDevices(String pageSize, String pageIndex, String businessId,
			int pageType, boolean forceRefresh) {
		pageSizeText = pageSize;
		this.pageType = pageType;
		this.forceRefresh = forceRefresh;
		// For example, user "42", pageSize "10" and pageIndex "1" give "devicesnewlist_42_10_1".
		cacheKey = "devicesnewlist_" + MyApplication.getUseID() + "_" + pageSizeText
				+ "_" + pageIndex;
		// Request from the server unless a readable cached list may be used
		boolean isRequest = true;
		// Any one of page type 2, a forced refresh, or the cache reporting the key unreadable
		// sends the request.
		if (pageType == 2 || forceRefresh
				|| !MyApplication.getInstance().isReadDataCache(cacheKey)) {
			isRequest = true;
		} else {
			isRequest = false;
		}
		if (isRequest) {
			request.setCarListParams(pageSize, pageIndex, businessId);
			request.httpPost();
		} else {
			// A null read falls back to an empty list, so the handler still gets a what 0 message.
			DevicesList list = (DevicesList) MyApplication.getInstance()
					.readObject(cacheKey);
			if (list == null)
				list = new DevicesList();
			Message message = new Message();
			message.what = 0;
			message.arg1 = this.pageType;
			message.obj = list;
			// arg2 is 1 only when the list's page size, turned to text, equals the requested
			// string. For example, "10" and 10 give 1, while "10" and 0 leave it at 0.
			if (pageSizeText.equals(list.getPageSize() + "")) {
				message.arg2 = 1;
			}
			handler.sendMessage(message);
		}
	}

	@Override
	public void parserImageError(int requestType, String errorMessage,
			Object... responses) {

	}

	@Override
	public void parserJSONError(int requestType, String errorMessage) {
		// Parse failures carry no data, only what 2.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... responses) {

	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> jsonMap) {
		// A missing reply or a missing data node yields what 1.
		if (null == jsonMap || null == jsonMap.get("data")) {
			handler.sendEmptyMessage(1);
		} else {
			Message message = new Message();
			DevicesList dList = new DevicesList();
			// Walks data.List. Each entry's Item array becomes CItem name/value columns, its Guid
			// goes to setStrUUID, and its State string is stored through setStrSupplierPhone.
			List<Map<String, JSONDataHolder>> list = jsonMap.get("data")
					.getJsonObjectMap().get("List").getList();
			int i = 0;
			int num = list.size();
			while (i < num) {
				Devices d = new Devices();
				for (int j = 0; j < list.get(i).get("Item").getList().size(); j++) {
					CItem item = new CItem();
					item.setValue(list.get(i).get("Item").getList().get(j)
							.get("VALUE").getString());
					item.setName(list.get(i).get("Item").getList().get(j)
							.get("NAME").getString());
					d.getListColumn().add(item);
				}
				d.setStrUUID(list.get(i).get("Guid").getString());
				d.setStrSupplierPhone(list.get(i).get("State").getString());
				dList.getDeviceslist().add(d);
				i++;
			}
			// PageInfo is optional. When present, its PageCount becomes the list's page size,
			// which then decides arg2 below.
			if (jsonMap.get("data").getJsonObjectMap()
					.get("PageInfo") != null) {
				dList.setPageSize(jsonMap.get("data").getJsonObjectMap()
						.get("PageInfo").getJsonObjectMap().get("PageCount")
						.getInt());
			}
			message.what = 0;
			message.arg1 = pageType;
			message.obj = dList;
			if (pageSizeText.equals(dList.getPageSize() + "")) {
				message.arg2 = 1;
			}
			if (null != dList) {
				// clearTypeCacheFolder gets the files directory, the current time and the prefix
				// shared by all of this user's device list keys, and it runs before the new list
				// is saved.
				if (pageType == 2) {
					MyApplication.getInstance().clearTypeCacheFolder(
							MyApplication.getInstance().getFilesDir(),
							System.currentTimeMillis(),
							"devicesnewlist_" + MyApplication.getUseID() + "_");
				}
				// The key is stored on the list itself, and the list is saved under it unless this
				// load was a forced refresh.
				dList.setCacheKey(cacheKey);
				if (!forceRefresh)
					MyApplication.getInstance().saveObject(dList, cacheKey);
			}
			// The message goes out only after the cache steps have run.
			handler.sendMessage(message);
		}
	}

}
