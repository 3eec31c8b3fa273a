package com.bralevex.sdk.logical.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.json.mobserv.AddWorkPlanContentRequest;

import java.util.Map;

/**
 * Posts chat content. what 0 carries arg1 1 when result == 1 and arg1 0 otherwise. A missing
 * result gives what 1 and a parse error gives what 2. obj is the request's chatMsg, null with the
 * two-argument constructor; sendWithMsg hands each message to a request of its own.
 */
public final class ChatMsgRequest implements IImageParseOverListener,
		IJSONParseOverListener {
	private AddWorkPlanContentRequest request;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);
	private Handler handler;// 回调handler
	private Context context;
	private ChatMsg chatMsg;

	public ChatMsgRequest(Context context, Handler handler, ChatMsg chatMsg) {
		this.context = context;
		this.handler = handler;
		this.chatMsg = chatMsg;
		request = new AddWorkPlanContentRequest(jsonListener);
	}

	public ChatMsgRequest(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		request = new AddWorkPlanContentRequest(jsonListener);
	}

	/** 发送 */
	public void send(String content,String sender, String receiver,
			String channelId,String theSN, String messageType, String messageGuid) {

		request.setWorkPlanContent(content,sender,receiver,channelId,theSN,messageType,messageGuid);
		request.httpPost();
	}

	/** 发送: each message goes through its own request, so its reply carries that message. */
	public void sendWithMsg(String content,String sender, String receiver,
			String channelId,String theSN, String messageType, String messageGuid,ChatMsg chatMsg) {
		new ChatMsgRequest(context, handler, chatMsg).send(content,sender,receiver,channelId,theSN,messageType,messageGuid);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		Message msg = new Message();
		// Set first so both success and failure identify the message.
		msg.obj = chatMsg;
		if (data != null && data.get("result") != null) {
			// Only exactly 1 counts as success, unlike ImageUploader, which accepts any positive
			// result.
			if (data.get("result").getInt() == 1) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
			}
			msg.what = 0;
			handler.sendMessage(msg);
		}

		else {
			msg.what = 1;
			handler.sendMessage(msg);

		}
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int errorCode, String errorDesc) {
		Message msg = new Message();
		msg.what = 2;
		msg.obj = chatMsg;
		handler.sendMessage(msg);
	}

	@Override
	public void onParseOver(Bitmap img, Object... objs) {

	}

	@Override
	public void parserImageError(int errorCode, String errorDesc,
			Object... objs) {
	}
}
