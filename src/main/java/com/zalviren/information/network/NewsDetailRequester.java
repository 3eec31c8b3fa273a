/*
 * Fetches the full content of one news item. It serves the item from the application's data cache
 * when it can; otherwise it posts a NewsByIdRequest, whose parsed JSON returns through
 * onParseOver. Results reach the caller only as Handler messages: what 0 with arg1 1 and a News on
 * success; what 0 with arg1 0 and the server message when result is not 1; what 1 when result is
 * missing; and what 2 on a JSON parse error. The reply handler saves under the cacheKey that load
 * last set.
 */
package com.zalviren.information.network;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.information.bean.News;
import com.zalviren.information.c.NewsByIdRequest;

import java.util.Map;

/**
 * 新闻详情的Requester
 */
public class NewsDetailRequester implements IImageParseOverListener,
		IJSONParseOverListener {

	private NewsByIdRequest task;
	private DefaultJSONListener jsonListener;// 解析JSON参数监听器
	private DefaultImageListener imageListener;
	private Handler handler;
	private String newsId;
	/**
	 * Set by load to "news_single_" plus the id; onParseOver saves the fetched News under it.
	 */
	private String cacheKey = "";// 缓存KEY

	public NewsDetailRequester(Handler handler) {
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		task = new NewsByIdRequest(jsonListener);
		this.handler = handler;

	}

	/**
	 * 发起一次处理
	 * @param id 新闻ID
	 * @param pageId 新闻列表页面ID
	 */
	public void load(String id, String pageId) {
		this.newsId = id;
		this.cacheKey = "news_single_" + id;
		// 读取缓存中的数据
		boolean isSend = !MyApplication.getInstance().isReadDataCache(cacheKey);
		if (isSend) {
			task.setIds(id, pageId);
			task.httpPost();
		} else {
			News news = (News) MyApplication.getInstance().readObject(cacheKey);
			if (news == null) {
				// A missing cached object becomes an empty News, so the cache path always sends a
				// non-null obj.
				news = new News();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = 1;
			msg.obj = news;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> parsedMap) {
		if (parsedMap != null && parsedMap.get("result") != null) {

			/** 判断是否请求成功 **/
			Message msg = new Message();
			int result = parsedMap.get("result").getInt();
			if (result == 1) {
				msg.arg1 = 1;
				/** 获取对应的News **/
				News news = new News();
				/** 取得data部分! **/
				JSONDataHolder dataHolder = parsedMap.get("data");
				/** 取得类与值的Map **/
				Map<String, JSONDataHolder> datamMap = dataHolder
						.getJsonObjectMap();
				/** 获取消息内容 **/
				news.setContent(datamMap.get("NEWS_CONTENT").getString());
				// Only the content field is filled, and that partial News is what later cache hits
				// return.
				msg.obj = news;
				if (news != null) {
					MyApplication.getInstance().saveObject(news, cacheKey);
				}
			} else {
				msg.arg1 = 0;
				msg.obj = parsedMap.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			/** 异常处理 **/
			Message msg = new Message();
			msg.what = 1;
			if (parsedMap != null && parsedMap.get("message") != null) {
				// The server text is attached only when present; otherwise obj stays null.
				msg.obj = parsedMap.get("message").getString();
			}
			handler.sendMessage(msg);
		}
		// Logged on every reply, whichever message was sent.
		LogX.e(this, "onParseOver");
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {

	}

	@Override
	public void parserJSONError(int errorCode, String msg) {
		Message message = new Message();
		message.what = 2;
		handler.sendMessage(message);
	}

	@Override
	public void parserImageError(int errorCodes, String msg, Object... params) {

	}
}
