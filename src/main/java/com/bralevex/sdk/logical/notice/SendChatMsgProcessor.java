/*
 * Posts a new comment on a notice and tells the caller's Handler whether it was accepted. Both
 * send methods set the request parameters and post an AddNoticeCommentRequest; the parsed reply
 * comes back through onParseOver. The ChatMsg given to a constructor or to sendChatMsgWithContext
 * is shared state returned in obj, so the caller can match the reply to its message.
 */
package com.bralevex.sdk.logical.notice;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.a.AddNoticeCommentRequest;

import java.util.Map;

public final class SendChatMsgProcessor implements IImageParseOverListener,
	IJSONParseOverListener {
	
	private DefaultJSONListener jsonListener;
	private DefaultImageListener imageListener;
	private Handler handler;
	private AddNoticeCommentRequest request = null;
	private ChatMsg chatMsg;

	public SendChatMsgProcessor(Handler _handler) {
		super();
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		request = new AddNoticeCommentRequest(jsonListener);
		handler = _handler;
	
	}

	/**
	 * Stores the message to be returned with replies and logs it.
	 */
	public SendChatMsgProcessor(Handler _handler,ChatMsg msg) {
		super();
	
		jsonListener = new DefaultJSONListener(this);
		imageListener = new DefaultImageListener(this);
		request = new AddNoticeCommentRequest(jsonListener);
		handler = _handler;
		Logger.e("mChatmsg", msg+"");
		this.chatMsg=msg;
	}
	/**
	 * Leaves chatMsg unchanged, so replies carry whatever message was set earlier, or null if none
	 * was.
	 */
	public void sendChatMsg(final String noticeId, final String userId, final String content,
			final String starScore, final String commentType,
			final String contentType, String len) {
	

		request.setNoticeCommentAddParams(noticeId, userId, content,
				starScore, commentType, contentType, len);
		request.httpPost();
	}
	
	public void sendChatMsgWithContext(final String noticeId, final String userId, final String content,
			final String starScore, final String commentType,
			final String contentType, String len,ChatMsg msg) {
	
		this.chatMsg=msg;
		
		request.setNoticeCommentAddParams(noticeId, userId, content,
				starScore, commentType, contentType, len);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> mapData) {
		
		Message message = new Message();
		// chatMsg is read when the reply is handled, not when the request was sent, so a later
		// send that replaces it changes what an earlier reply carries.
		message.obj = chatMsg;
		if (mapData != null && mapData.get("result")!=null) {
			switch (mapData.get("result").getInt()) {
			case 1:
				message.arg1 = 1;
				break;
			default:
				message.arg1 = 0;
				break;
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			// A reply without a result gives what 1 but, unlike the other processors here, no
			// server message text.
			message.what = 1;
			handler.sendMessage(message);
		}

	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... params) {

	}

	@Override
	public void parserJSONError(int code, String msg) {

		Message msg2 = new Message();
		msg2.what = 2;
		msg2.obj = chatMsg;
		if (handler != null) {
			handler.sendMessage(msg2);
		}
	}

	@Override
	public void parserImageError(int field, String note, Object... params) {

		if (handler != null) {
			// Image errors send what 2 without the ChatMsg.
			handler.sendEmptyMessage(2);
		}
	}

}
