/*
 * Fetches one page of knowledge news and hands it to the caller's Handler as a NewsList. loadNews
 * stores its arguments in fields and picks a source: a cached page is posted at once, while a
 * download is answered later when the JSON listener calls onParseOver. onParseOver reads those
 * same fields, so a second loadNews before the reply arrives changes how the first reply is
 * labelled and cached. Downloads made without refresh are saved under the key built in loadNews.
 */
package com.zalviren.knowledge.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.News;
import com.bralevex.sdk.bean.NewsList;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.knowledge.request.NewsListRequest;
import com.welvovik.util.FileUtil;

import java.util.List;
import java.util.Map;

/**
 * Loads one page of knowledge news from the file cache or the network. The handler gets what 0
 * with a NewsList, and what 1 with the server message when result is not 1. It gets what 1 when
 * the reply has no result and what 2 on a JSON error.
 */
public class NewsListLoader implements IImageParseOverListener,
		IJSONParseOverListener {
	private Handler handler;

	private Context context;

	private int pageType;

	private boolean refresh = false;

	private String cacheKey = "";

	private String category = "";

	private String channelId = "";

	private String listType ="";


	// 获取JSON反馈数据监听器
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	// 获取位图反馈数据监听器
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	private NewsListRequest request;

	public NewsListLoader(Handler handler, Context context) {
		this.handler = handler;
		this.context = context;
		request = new NewsListRequest(jsonListener);
	}

	public void loadNews(String category, String newsItemId,
			String channelId, int pageType,  boolean refresh,
			String listType) {
		this.pageType = pageType;
		this.refresh = refresh;
		this.category = category;
		this.channelId = channelId;
		this.listType = listType;

		// The key joins list type, user id, refresh flag and category, so list type "2", user U,
		// refresh false and category "1" give health_knowledge_list_2_U_false_1. A refresh always
		// downloads and is never saved, so only keys with "false" are ever read or written.
		cacheKey = "health_knowledge_list_" + this.listType + "_" + MyApplication.getUseID() + "_" + this.refresh + "_" + this.category;

		// A pageType of 2 or a refresh always goes to the network; otherwise the network is used
		// only when FileUtil reports no readable cache for the key.
		boolean isDownLoad = pageType == 2 || refresh
				|| !FileUtil.getInstance(context).isReadDataCache(cacheKey);
		if (isDownLoad) {
			request.setParams(this.listType, category, newsItemId);
			request.httpPost();
		} else {
			NewsList data = (NewsList) FileUtil.getInstance(context).readObject(cacheKey);
			// A null cached object becomes an empty NewsList, so the handler still gets what 0.
			if (data == null) {
				data = new NewsList();
			}

			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.pageType;
			// arg2 is 1 when the category string equals the page count, for example category "3"
			// with PageCount 3; any other value gives 2 on this path.
			if(this.category.equals(String.valueOf(data.getPageSize()))){
				msg.arg2 = 1;
			}else{
				msg.arg2 = 2;
			}
			msg.obj = data;
			handler.sendMessage(msg);
		}

	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> data) {

		if (data != null && data.get("result") != null) {
			int result = data.get("result").getInt();
			
			Message msg = new Message();
			msg.arg1 = this.pageType;
			if (result == 1) {
				NewsList news = new NewsList();

				List<Map<String, JSONDataHolder>> newslistdata = data
						.get("data").getJsonObjectMap()
						.get("ListMobiCommonlNews").getJsonObjectMap()
						.get("List").getList();
				

					// The hot list is read for every category, though only category "1" copies it
					// into the result.
					List<Map<String, JSONDataHolder>> hotnewslistdata = data
							.get("data").getJsonObjectMap()
							.get("ListMobilHotNews").getList();
			

				int size = newslistdata.size();
			
				if (size > 0) {
					for (int i = 0; i < size; i++) {
						News newitem = new News();
						// Appending "" turns a null string from getString into the text "null".
						newitem.setPubDate(newslistdata.get(i).get("Update_Time").getString() + "");
						newitem.setNews_id(newslistdata.get(i).get("News_Id").getString() + "");
						newitem.setTitle(newslistdata.get(i).get("News_Name").getString() + "");
						newitem.setImageurl(newslistdata.get(i).get("News_Image").getString() + "");
						newitem.setUrl(newslistdata.get(i).get("News_Url").getString() + "");
						news.getNewslist().add(newitem);
					}
				}
				if (category.equals("1")) {
					
					int size1 = hotnewslistdata.size();
					if (size1 > 0) {
						for (int i = 0; i < size1; i++) {
							News newitem = new News();
							newitem.setPubDate(hotnewslistdata.get(i).get("Update_Time").getString() + "");
							newitem.setNews_id(hotnewslistdata.get(i).get("News_Id").getString() + "");
							newitem.setTitle(hotnewslistdata.get(i).get("News_Name").getString() + "");
							newitem.setImageurl(hotnewslistdata.get(i).get("News_Image").getString() + "");
							newitem.setUrl(hotnewslistdata.get(i).get("News_Url").getString() + "");
							news.getHotnewslist().add(newitem);
						}
					}

				}
				// The page count stays unset when PageInfo is absent.
				JSONDataHolder pageinfodata = data
						.get("data").getJsonObjectMap()
						.get("ListMobiCommonlNews").getJsonObjectMap()
						.get("PageInfo");
				if (pageinfodata != null) {
					news.setPageSize(pageinfodata.getJsonObjectMap()
							.get("PageCount").getInt());
				}

				msg.what = 0;
				msg.obj = news;
				// Unlike the cache branch, a mismatch here leaves arg2 at 0 rather than 2.
				if(this.category.equals(String.valueOf(news.getPageSize()))){
					msg.arg2 = 1;
				}

				if (news != null) {
					if (pageType == 2) {
						// The prefix passed here leaves out the category, so it is shared by the
						// keys of every category for this list type, user and refresh flag.
						FileUtil.getInstance(context).clearTypeCacheFolder(MyApplication.getInstance()
								.getFilesDir(), System.currentTimeMillis(),"health_knowledge_list_" + this.listType + "_" + MyApplication.getUseID() + "_" + this.refresh);
					}
					news.setCacheKey(cacheKey);
					// Refreshed pages are posted but not cached.
					if(!refresh)
						FileUtil.getInstance(context).saveObject(news, cacheKey);
				}
			}else{
				// A result other than 1 sends the server's message with what 1.
				msg.obj = data.get("message").getString();
				msg.what = 1;
			}

			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1; // jason解析失败
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {
	}

	@Override
	public void parserJSONError(int code, String msg) {
		// The error code and message are dropped; the handler only sees what 2.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int code, String msg, Object... params) {

	}

}
