/*
 * On a bitmap message with what 1, adds a pending picture entry for sourceId to the chat list and
 * scrolls to it. It then starts uploading the file with a ChatMediaUploader built with the
 * activity's uploadHandler. The entry and the outgoing ChatMsg share one random UUID, stored as
 * the entry's url and the message's mUUID, so the outcome can be matched back to the entry.
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.ChatMediaUploader;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

import java.util.UUID;

class ImageUploadHandler extends Handler {
	final NewAddMakeAnPointmentActivity activity;

	ImageUploadHandler(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && msg.obj != null) {
			Bitmap bitmap = (Bitmap) msg.obj;

			ChatMessageInfo chatInfo = new ChatMessageInfo();
			chatInfo.setFileName(activity.getCurrentDateTime());
			// The sender name is CN_Name when it is set and NIKE_Name otherwise.
			chatInfo.setContent(StringUtils.isEmpty(MyApplication.getInstance().CN_Name)
					? MyApplication.getInstance().NIKE_Name : MyApplication
					.getInstance().CN_Name);
			chatInfo.setSent(false);
			chatInfo.setAvatar(activity.sourceId);
			chatInfo.setType(ChatMessageInfo.MessageType.pic);
			chatInfo.setUrl(UUID.randomUUID().toString());
			activity.chatMessages.add(chatInfo);

			activity.chatAdapter.notifyDataSetChanged();
			ChatMsg sendMsg = new ChatMsg();
			sendMsg.setCONTEXT(activity.sourceId);
			sendMsg.setCONTEXT_TYPE("IMAGE");
			sendMsg.setmUUID(chatInfo.getUrl());

			sendMsg.setCreateTime(activity.getCurrentDateTime());
			// Image messages carry a voice duration of "0".
			sendMsg.setVoiceTimes("0");

			activity.chatListView.setSelection(activity.chatListView.getCount() - 1);

			ChatMediaUploader mediaUploader = new ChatMediaUploader(
					activity.uploadHandler, sendMsg)
			;
			Logger.e("上传的图片地址:", activity.sourceId);
			mediaUploader.startUpload(activity.sourceId);

		}
	}
}
