package com.bralevex.sdk.logical;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.NewsList;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.device.PageListRequest;

import java.util.Map;

/**
 * Loads a page of companies (yellow pages). The handler gets what 0 with a NewsList, arg1 the
 * action and arg2 1 on the last page; what 1 when the server refuses; what 2 on a parse error.
 */
public final class NewsListLogic implements IImageParseOverListener, IJSONParseOverListener {
	private final Handler handler;
	private int action;
	private String pageIndex = "";

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private PageListRequest request = new PageListRequest(jsonListener);

	public NewsListLogic(Handler handler) {
		this.handler = handler;
	}

	public void load(String pageIndex, String pageSize, String type, String keyword, int action,
			boolean isUpdate) {
		this.pageIndex = pageIndex;
		this.action = action;
		request.setParams(pageIndex, pageSize, type, keyword);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> jsonMap) {
		if (jsonMap == null || jsonMap.get("result") == null || jsonMap.get("result").getInt() != 1
				|| jsonMap.get("data") == null) {
			handler.sendEmptyMessage(1);
			return;
		}
		try {
			NewsList list = NewsList.parse(jsonMap.get("data").getString());
			Message message = handler.obtainMessage(0, action, 0, list);
			// PageInfo.PageCount equal to the requested page marks the last page.
			if (pageIndex.equals(list.getPageSize() + "")) {
				message.arg2 = 1;
			}
			handler.sendMessage(message);
		} catch (Exception e) {
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void parserJSONError(int requestType, String errorMessage) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... responses) {
	}

	@Override
	public void parserImageError(int requestType, String errorMessage, Object... responses) {
	}
}
