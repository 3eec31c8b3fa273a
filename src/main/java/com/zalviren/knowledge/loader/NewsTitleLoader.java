/*
 * Loads the list of knowledge categories for the caller's Handler. It first reads the file cache
 * when one is readable and then always asks the network. Each reply arrives through onParseOver,
 * which turns the data array into NewsTitle entries, caches a non-empty list under a fixed key and
 * posts what 0. There, arg1 1 marks a title list and arg1 0 a server message. On a cache hit the
 * handler therefore receives two messages: the stored list, then the network outcome.
 */
package com.zalviren.knowledge.loader;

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
import com.zalviren.knowledge.request.NewsItemRequest;
import com.zalviren.knowledge.common.NewsTitle;
import com.welvovik.util.FileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsTitleLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private Handler handler;

	private Context context;

	private String cacheKey = "";

	/**
	 * Unlike the news list key, this key holds no user id or category.
	 */
	private String titleCacheKey = "health_knowledgetitle";

	// 获取JSON反馈数据监听器
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	// 获取位图反馈数据监听器
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private NewsItemRequest request;

	public NewsTitleLoader(Handler handler, Context context) {
		this.handler = handler;
		this.context = context;
		request = new NewsItemRequest(jsonListener);
	}

	public void loadTitles() {

		// isDownLoad only decides whether the cached list is shown first; both branches post the
		// request.
		boolean isDownLoad = !FileUtil.getInstance(context).isReadDataCache(
				titleCacheKey);

		if (isDownLoad) {
			request.httpPost();
		} else {
			
			@SuppressWarnings("unchecked")
			List<NewsTitle> data = (List<NewsTitle>) FileUtil.getInstance(
					context).readObject(titleCacheKey);
			if (data == null) {
				data = new ArrayList<NewsTitle>();
			}
			// show the cached titles first, then refresh them from the network
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = 1;
			msg.obj = data;
			handler.sendMessage(msg);
			request.httpPost();
		}

	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {

		if (data != null && data.get("result") != null) {
			Message msg = new Message();
			if (data.get("result").getInt() == 1) {
				msg.arg1 = 1;
				List<NewsTitle> news = new ArrayList<NewsTitle>();

				List<Map<String, JSONDataHolder>> newslistdata = data
						.get("data").getList();
				// A missing or empty data array yields an empty list, which is posted but not
				// cached, so any earlier cache stays in place.
				if (newslistdata != null && newslistdata.size() > 0) {
					for (int i = 0; i < newslistdata.size(); i++) {
						NewsTitle newitem = new NewsTitle();
						// Names are cut to their first two characters; shorter names stay whole.
						String name = newslistdata.get(i).get("NewsItem_Name").getString();
						newitem.setNewsItem_Name(name.length() > 2 ? name.substring(0, 2) : name);
						newitem.setNewsItem_Id(newslistdata.get(i)
								.get("NewsItem_Id").getString());
						news.add(newitem);
					}
				}

				msg.obj = news;

				if (news != null && news.size() != 0) {
					FileUtil.getInstance(context).saveObject((java.io.Serializable) news, titleCacheKey);
				}
			} else {
				// A result other than 1 still uses what 0, and arg1 0 tells the handler that obj
				// is the server text rather than a list.
				msg.arg1 = 0;
				msg.obj = data.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1; // jason解析失败
			// obj stays null when the reply has no message either.
			if (data != null && data.get("message") != null) {
				msg.obj = data.get("message").getString();
			}
			handler.sendMessage(msg);
		}

		LogX.e(this, "onParseOver");

	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {
	}

	@Override
	public void parserJSONError(int code, String msg) {
		// Errors of any code reach the handler only as what 2.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int code, String msg, Object... params) {

	}

}
