/*
 * Receives the finished thumbnail from the image thread, adds an outgoing picture entry to the
 * chat list, and starts the upload. A fresh UUID is stored both as the list item's url and as the
 * `ChatMsg` UUID. The result handlers in this package use that shared id to find and hide the
 * entry.
 */
package com.bralevex.sdk.ui.set;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

import java.util.UUID;

class ImageSendHandler extends Handler {
	final ShowPlanDetailActivity activity;
	
	ImageSendHandler(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		// Requires `what` 1 and a non-null bitmap, which is what `ImageProcessThread` sends.
		if (message.what == 1 && message.obj != null) {
			Bitmap bitmap = (Bitmap) message.obj;
			ChatMessageInfo info = new ChatMessageInfo();
			info.setFileName(activity.currentTimeString());
			// The display name uses `CN_Name`, falling back to `NIKE_Name` when `CN_Name` is
			// empty.
			info.setContent(StringUtils.isEmpty(MyApplication.getInstance().CN_Name) ? MyApplication.getInstance().NIKE_Name : MyApplication.getInstance().CN_Name);
			info.setSent(true);
			info.setAvatar("file:///" + activity.thumbnailPath);
			info.setType(ChatMessageInfo.MessageType.pic);
			info.setUrl(UUID.randomUUID().toString());
			info.setSender(MyApplication.getInstance().USER_Face);
			activity.messages.add(info);
			activity.listAdapter.notifyDataSetChanged();
			ChatMsg msg = new ChatMsg();
			// The context holds the full local path; `ChatSendHandler` later sends only the part
			// after the last "/".
			msg.setCONTEXT(activity.thumbnailPath);
			msg.setCONTEXT_TYPE("IMAGE");
			msg.setmUUID(info.getUrl());
			msg.setCreateTime(activity.currentTimeString());
			msg.setVoiceTimes("0");
			activity.listView.setSelection(activity.listView.getCount() - 1);
			// Upload results go to `activity.sendHandler`.
			new ImageUploader(activity.sendHandler, msg).uploadFile(activity.thumbnailPath);
		}
	}
}
