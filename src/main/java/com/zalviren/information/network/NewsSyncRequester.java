/*
 * Fetches the latest news for the current user by posting a NewsListRequest. Each item of the
 * reply's data array becomes a NewsInformation marked unread, and the batch is stored through
 * NewsDao.saveNews. The Handler receives what 0 after a non-empty batch is saved; what 1 with arg1
 * 1 when the array is empty; what 1 with arg1 0 and the server message when result is not 1 or
 * data is absent; what 1 for other failures; and what 2 on a JSON parse error. With a null
 * Handler, items are still saved but no messages are sent.
 */
package com.zalviren.information.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.zalviren.information.bean.NewsInformation;
import com.zalviren.information.db.dao.NewsDao;
import com.zalviren.information.c.NewsListRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取最新消息的Requester
 */
public final class NewsSyncRequester implements IImageParseOverListener,
		IJSONParseOverListener {
	private String syncMarker = "0";

	private NewsListRequest task;
	private DefaultJSONListener jsonListener;// 解析JSON参数监听器
	private DefaultImageListener imageListener;
	private Context context;
	private Handler handler;
	private String requestKey = "";

	public NewsSyncRequester(Context context, Handler handler) {
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		task = new NewsListRequest(jsonListener);
		this.context = context;
		this.handler = handler;
	}

	/**
	 * 发起一次处理
	 * @param pricessDrfId 请求标识
	 * @param extendInfo 其他扩展标识
	 */
	public void fetch(String pricessDrfId, String extendInfo) {
		this.requestKey = pricessDrfId;
		task.setParams(pricessDrfId, extendInfo);
		task.httpPost();
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> parsedMap) {
		if (parsedMap != null && parsedMap.get("result") != null) {
			/** 判断是否请求成功 **/
			if (parsedMap.get("result").getInt() == 1
					&& parsedMap.get("data") != null) {
				try {
					NewsDao newsDao = new NewsDao(this.context);
					/** 获取数组 **/
					int count = parsedMap.get("data").getList().size();
					// A null Handler always takes this branch, because the empty-array branch
					// below posts to the Handler. With zero items it saves an empty batch.
					if (count != 0 || this.handler == null) {
						Logger.e("chatArray", "" + count);
						// Created before the loop but sent only after saveNews returns, and only
						// when a Handler exists.
						Message msg = new Message();
						List<NewsInformation> saveNewsInfos = new ArrayList<NewsInformation>();
						/** 循环组装 **/
						for (int i = 0; i < count; i++) {
							NewsInformation newsInformation = new NewsInformation();
							/** 组装信息 **/
							newsInformation.setUser_id(MyApplication.getGUID());
							// If getString returns null, String.valueOf stores the text "null". A
							// missing key instead throws and ends in the catch below.
							newsInformation
									.setApp_id(new StringBuilder(
											String.valueOf(parsedMap.get("data")
													.getList().get(i)
													.get("APP_ID").getString()))
											.toString());
							newsInformation
									.setNews_content(new StringBuilder(
											String.valueOf(parsedMap
													.get("data").getList()
													.get(i).get("NEWS_CONTENT")
													.getString())).toString());
							newsInformation
									.setNews_id(new StringBuilder(String
											.valueOf(parsedMap.get("data")
													.getList().get(i)
													.get("NEWS_ID").getString()))
											.toString());
							newsInformation
									.setNews_images(new StringBuilder(
											String.valueOf(parsedMap
													.get("data").getList()
													.get(i).get("NEWS_IMAGES")
													.getString())).toString());
							newsInformation
									.setNews_name(new StringBuilder(String
											.valueOf(parsedMap.get("data")
													.getList().get(i)
													.get("NEWS_NAME")
													.getString())).toString());
							newsInformation
									.setNews_time(new StringBuilder(String
											.valueOf(parsedMap.get("data")
													.getList().get(i)
													.get("NEWS_TIME")
													.getString())).toString());
							newsInformation
									.setPage_id((new StringBuilder(String
											.valueOf(parsedMap.get("data")
													.getList().get(i)
													.get("PAEG_ID")
													.getString()))).toString());
							newsInformation
									.setGroup_id((new StringBuilder(String
											.valueOf(parsedMap.get("data")
													.getList().get(i)
													.get("GROUP_ID")
													.getString()))).toString());
							// NEWS_SYSTEM is optional: it is stored as text "1" or "0", and
							// absence leaves the field unset.
							if (parsedMap.get("data").getList().get(i)
									.get("NEWS_SYSTEM") != null) {
								newsInformation.setNews_system((
										parsedMap.get("data").getList().get(i)
												.get("NEWS_SYSTEM").getBool() ? "1"
												: "0"));
							}
							// Every synced item starts unread; markAllRead later sets it to "1".
							newsInformation.setReaded("0");
							saveNewsInfos.add(newsInformation);
						}
						// saveNews catches its own insert exceptions, so what 0 is sent here even
						// when that transaction was rolled back.
						newsDao.saveNews(saveNewsInfos);
						if (this.handler != null) {
							msg.what = 0;
							handler.sendMessage(msg);
						}
					} else {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = null;
						msg.arg1 = 1;
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
					// Any throw during assembly happens before saveNews, so nothing from this
					// reply is stored.
					if (this.handler != null) {
						Message msg = new Message();
						msg.what = 1;
						handler.sendMessage(msg);
					}
					e.printStackTrace();
				}
			} else {
				if (this.handler != null) {
					Message msg = new Message();
					msg.arg1 = 0;
					// Carries the server's explanation for a non-1 result or absent data.
					msg.obj = parsedMap.get("message").getString();
					msg.what = 1;
					handler.sendMessage(msg);
				}
			}
		} else {
			if (this.handler != null) {
				/** 异常处理 **/
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {

	}

	@Override
	public void parserJSONError(int errorCode, String msg) {
		if (this.handler != null) {
			// Sent with no obj or args, and only when a Handler exists.
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	public void parserImageError(int errorCodes, String msg, Object... params) {

	}

}
