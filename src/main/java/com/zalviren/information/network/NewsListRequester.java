/*
 * Loads one page of the user's news history as groups of news items. It reads the page from a
 * FileUtil file cache or posts a NewsHistoryRequest, whose JSON reply is parsed into a
 * NewsGroupList. load stores the request type, refresh flag, page and cache key in fields that
 * onParseOver reads later, so a second load before the reply arrives changes where that reply is
 * cached. Replies go to the Handler as what 0 with arg1 set to the request type and a
 * NewsGroupList, what 1 on a server failure or missing result, or what 2 on a JSON parse error.
 */
package com.zalviren.information.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.information.bean.NewsGroupList;
import com.zalviren.information.bean.NewsInformation;
import com.zalviren.information.bean.NewsInformationList;
import com.zalviren.information.c.NewsHistoryRequest;
import com.welvovik.util.FileUtil;

import java.util.List;
import java.util.Map;

/**
 * 获取历史消息的Requester
 */
public final class NewsListRequester implements IImageParseOverListener, IJSONParseOverListener {
	private NewsHistoryRequest task;
	private DefaultJSONListener jsonListener;// 解析JSON参数监听器
	private DefaultImageListener imageListener;
	private Handler handler;
	private Context context;
	/**
	 * Echoed back in arg1. Type 2 always goes to the network and clears this user's cached pages
	 * when its reply succeeds.
	 */
	private int requestType;
	private boolean refresh = false;// 下拉刷新
	private String currentPage = "";// 当前页
	private String cacheKey = "";// 缓存KEY

	public NewsListRequester(Handler handler, Context ctx) {
		this.context = ctx;
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		task = new NewsHistoryRequest(jsonListener);
		this.handler = handler;

	}

	/**
	 * 发起一次处理
	 * @param pricessDrfId 请求的页号
	 * @param extendInfo 其他扩展标识
	 * @param typeForRequest 消息请求类型
	 * @param refresh 是否为下拉刷新
	 */
	public void load(String pricessDrfId, String extendInfo, int typeForRequest, boolean refresh) {
		this.requestType = typeForRequest;
		this.refresh = refresh;
		this.currentPage = pricessDrfId;
		// For example, user id "u1", refresh false and page "3" give
		// "news_historylist_u1_false_3". Refresh and non-refresh pages therefore never share a
		// key.
		this.cacheKey = "news_historylist_" + MyApplication.getUseID() + "_" + this.refresh + "_" + this.currentPage;
		boolean isSend = true;
		// Only loads that are neither type 2 nor refresh may be answered from the cache.
		if (typeForRequest != 2 && !refresh) {
			// 不是刷新则读取缓存中的数据
			isSend = !FileUtil.getInstance(context).isReadDataCache(cacheKey);
		}
		if (isSend) {
			task.setPage(pricessDrfId, extendInfo);
			task.httpPost();
		} else {
			NewsGroupList newsGroupList = (NewsGroupList) FileUtil.getInstance(context).readObject(cacheKey);
			if (newsGroupList == null) {
				newsGroupList = new NewsGroupList();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.requestType;
			// The page string is compared with the page count. For example, page "5" with a page
			// count of 5 sets arg2 to 1 (last page); any other page gets 2.
			if (currentPage.equals(String.valueOf(newsGroupList.getPageSize()))) {
				msg.arg2 = 1;
			} else {
				msg.arg2 = 2;
			}

			msg.obj = newsGroupList;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> parsedMap) {
		if (parsedMap != null && parsedMap.get("result") != null) {
			// 判断是否请求成功
			int result = parsedMap.get("result").getInt();
			Message msg = new Message();
			msg.arg1 = this.requestType;
			if (result == 1) {
				/** 获取对应的News **/
				NewsGroupList newsGroupList = new NewsGroupList();
				/** 取得data部分! **/
				JSONDataHolder dataHolder = parsedMap.get("data");
				/** 取得类与值的Map **/
				Map<String, JSONDataHolder> datamMap = dataHolder.getJsonObjectMap();
				/** 获取新闻分组 **/
				JSONDataHolder newsList = datamMap.get("List");
				/** 获取数组 **/
				List<Map<String, JSONDataHolder>> array = newsList.getList();
				/** 循环组装 **/
				int count = array.size();
				if (count > 0) {
					// Each entry of List is one group, holding its items under NewsList.
					for (int i = 0, length = count; i < length; i++) {
						NewsInformationList newsInformationList = new NewsInformationList();
						Map<String, JSONDataHolder> news = array.get(i);
						List<Map<String, JSONDataHolder>> newsBeans = (List<Map<String, JSONDataHolder>>) news.get("NewsList")
								.getList();
						for (int j = 0; j < newsBeans.size(); j++) {
							// The group's publish date is taken from its first item's NEWS_TIME.
							// An empty group leaves it unset.
							if (j == 0) {
								newsInformationList.setPubDate(newsBeans.get(j).get("NEWS_TIME").getString());
							}
							NewsInformation newsInformation = new NewsInformation();
							newsInformation.setNews_id(newsBeans.get(j).get("NEWS_ID").getString());
							newsInformation.setNews_images(newsBeans.get(j).get("NEWS_IMAGES").getString());
							newsInformation.setNews_time(newsBeans.get(j).get("NEWS_TIME").getString());
							newsInformation.setNews_name(newsBeans.get(j).get("NEWS_NAME").getString());
							newsInformation.setNews_content(newsBeans.get(j).get("NEWS_CONTENT").getString());
							// NEWS_SYSTEM is optional: true is stored as "1", false as "0", and
							// absence leaves the field unset.
							if (newsBeans.get(j).get("NEWS_SYSTEM") != null) {
								newsInformation.setNews_system(newsBeans.get(j).get("NEWS_SYSTEM").getBool() ? "1"
										: "0");
							}
							newsInformationList.getNewsList().add(newsInformation);
						}
						newsGroupList.getNewsGroupList().add(newsInformationList);
					}
				}
				// PageInfo is read from the top level of the reply, not from data. Without it, the
				// page count keeps the NewsGroupList default.
				if (parsedMap.get("PageInfo") != null) {
					Map<String, JSONDataHolder> pageInfo = parsedMap.get("PageInfo").getJsonObjectMap();
					newsGroupList.setPageSize(pageInfo.get("PageCount").getInt());
				}
				msg.what = 0;
				msg.obj = newsGroupList;
				// On this network path arg2 stays 0 when more pages remain, whereas the cache path
				// sends 2.
				if (currentPage.equals(String.valueOf(newsGroupList.getPageSize()))) {
					// 数据已经加载完毕
					msg.arg2 = 1;
				}
				if (newsGroupList != null) {
					// The prefix is cacheKey without its page suffix, so it matches every page key
					// that load builds for this user and refresh flag.
					if (this.requestType == 2) {
						// 刷新,清理对应的页面缓存.
						FileUtil.getInstance(context).clearTypeCacheFolder(context.getFilesDir(),
								System.currentTimeMillis(),
								"news_historylist_" + MyApplication.getUseID() + "_" + refresh);
					}
					// The key is also stored inside the object, so a receiver of the list can tell
					// which cache entry it came from.
					newsGroupList.setCacheKey(cacheKey);
					// Refresh results are not written, which matches load reading the cache only
					// when refresh is false.
					if (!this.refresh) {
						FileUtil.getInstance(context).saveObject(newsGroupList, cacheKey);
					}
				}
			} else {
				// what is 1, as for other failures. obj is the server message String instead of a
				// NewsGroupList.
				msg.obj = parsedMap.get("message").getString();
				msg.what = 1;
			}
			handler.sendMessage(msg);
		} else {
			/** 异常处理 **/
			Message msg = new Message();
			// No obj is attached, unlike the server-failure branch above.
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {

	}

	@Override
	public void parserJSONError(int errorCode, String msg) {
		// Sent with no obj or args.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int errorCodes, String msg, Object... params) {

	}

}
