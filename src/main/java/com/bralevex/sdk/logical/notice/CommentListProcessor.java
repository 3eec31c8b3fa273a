/*
 * Loads one page of a notice's comments, either from the application's object cache or from the
 * server, and reports it to the caller's Handler. loadComments stores its arguments and the cache
 * key in fields, then either posts a GetNoticeCommentRequest or reads the cached CommentsList and
 * replies at once. The server reply comes back through the listener built in the constructor into
 * onParseOver, which reads those same fields, so loadComments must run before its reply is
 * handled. Message what is 0 for a list, 1 for a server message and 2 for a parse error.
 */
package com.bralevex.sdk.logical.notice;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.Comments;
import com.bralevex.sdk.bean.CommentsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.a.GetNoticeCommentRequest;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class CommentListProcessor implements IImageParseOverListener,
		IJSONParseOverListener {

	private DefaultJSONListener jsonListener;
	private DefaultImageListener imageListener;
	private GetNoticeCommentRequest request = null;
	private boolean cacheDisabled = false;// 是否禁用缓存
	private Handler handler;
	private String cacheKey = "";
	private String pageSize = "";// 数据分页大小
	private String noticeId = "";
	private String contentType = "";
	/**
	 * Set by loadComments and sent back in arg1 of every list message; 2 forces a network fetch
	 * and clears this notice's cached pages on reply.
	 */
	private int loadType;

	public CommentListProcessor(Handler _handler) {
		super();
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		request = new GetNoticeCommentRequest(jsonListener);
		handler = _handler;
	}

	public void loadComments(String size, String index, String noticeId,
			int type, String contentType) {
		this.pageSize = size;
		this.noticeId = noticeId;
		this.contentType = contentType;
		this.loadType = type;

		// One key per user, notice, page size and index. For example, user "7", notice "42", size
		// "10" and index "1" give "noticescomment_7_42_10_1".
		cacheKey = "noticescomment_" + MyApplication.getUseID() + "_"
				+ this.noticeId + "_" + pageSize + "_" + index;

		// True when the page must come from the server: always for type 2, otherwise only when
		// isReadDataCache reports false for this key.
		boolean b;

		if (type != 2) {
			b = !MyApplication.getInstance().isReadDataCache(cacheKey);
		} else {
			b = true;
		}

		if (b) {
			request.setNoticeCommentParams(size, index, noticeId, contentType);
			request.httpPost();
		} else {
			Serializable readObject = MyApplication.getInstance().readObject(
					cacheKey);
			CommentsList cList = (CommentsList) readObject;
			// A missing cache entry still yields an empty list, so the handler gets a non-null obj
			// on this path.
			if (cList == null) {
				cList = new CommentsList();
			}

			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.loadType;
			msg.obj = cList;

			// arg2 is 1 when the requested size string equals the list's page size, else 2; for
			// example size "10" with getPageSize() 10 gives 1, with 3 gives 2.
			if (this.pageSize.equals(String.valueOf(cList.getPageSize()))) {
				msg.arg2 = 1;
			} else {
				msg.arg2 = 2;
			}

			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> mapData) {
		
		if (mapData != null && mapData.get("data").getJsonObjectMap().get("List")!=null) {
			Message msg = new Message();
			CommentsList list = new CommentsList();
			List<Map<String, DefaultJSONParser.JSONDataHolder>> rows = mapData.get("data")
					.getJsonObjectMap().get("List").getList();
			int length = rows.size();
			for (int i = 0; i < length; i++) {
				Comments comment = new Comments();
				comment.setDEVICE_ID(rows.get(i).get("USER_ID").getInt());
				comment.setCONMENT_TEXT(rows.get(i).get("CONTEXT").getString());
				
				comment.setCREATETIME(StringUtils.net_date_time(rows.get(i).get("CREATE_TIME").getString()));
				comment.setPHONE(rows.get(i).get("PHONE").getString());

				// NICK_NAME may be absent and is skipped then; the other row fields are read
				// without a null check.
				if(rows.get(i).get("NICK_NAME") != null){
					comment.setNikeName(rows.get(i).get("NICK_NAME").getString());
				}
			
				comment.setPHOTO_NAME(rows.get(i).get("PHOTO_NAME").getString());
				comment.setCONTEXT_TYPE(rows.get(i).get("CONTEXT_TYPE")
						.getString());
				// Integer fields are stored as strings by concatenation, so LENGTH 5 becomes "5".
				comment.setLENGTH(rows.get(i).get("LENGTH").getInt() + "");
				comment.setISSTAR(rows.get(i).get("ISSTAR").getInt() + "");
				list.getCommentslist().add(comment);
			}
			if(mapData.get("data").getJsonObjectMap().get("PageInfo")!=null)
			{
				DefaultJSONParser.JSONDataHolder PageInfo = mapData.get("data").getJsonObjectMap()
					.get("PageInfo");
					
			
				// PageCount from the reply becomes the list's page size, which the arg2 comparison
				// below uses.
				int tempPages = PageInfo.getJsonObjectMap().get("PageCount").getInt();
				list.setPageSize(tempPages);
			}
		

			msg.what = 0;
			msg.arg1 = loadType;

			msg.obj = list;

			// Unlike the cached path, arg2 stays 0 here when the values differ.
			if (pageSize.equals(String.valueOf(list.getPageSize()))) {
				msg.arg2 = 1;
			}

			if (list != null) {

				if (loadType == 2) {// 刷新
					// A refresh passes the key prefix without size and index, the part shared by
					// every cached page of this notice for this user, before the new page is
					// saved.
					MyApplication.getInstance().clearTypeCacheFolder(
							MyApplication.getInstance().getFilesDir(),
							System.currentTimeMillis(),
							"noticescomment_" + MyApplication.getUseID() + "_"
									+ noticeId + "_");
				}
				list.setCacheKey(cacheKey);
				if (!cacheDisabled) {// 写缓存操作
					MyApplication.getInstance().saveObject(list, cacheKey);
				}
			}

			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = mapData.get("message").getString();
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {

	}

	@Override
	public void parserJSONError(int code, String msg) {

		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserImageError(int field, String note, Object... params) {

	}

}
