/*
 * Turns a picked image into an outgoing chat entry. On message 1 carrying a Bitmap, it puts a sent
 * picture message at the top of the detail list, then builds a ChatMsg pointing at the album path
 * and hands it to the uploader. The random id stored as the entry's url is copied into the
 * ChatMsg, so later results can find the entry by it.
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

class WorkPlanDetailImageHandler extends Handler {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailImageHandler(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatMessageInfo message;
        switch (msg.what) {
        case 1:
            // Without a bitmap the message is dropped and the list is left alone.
            if (msg.obj == null) {
                return;
            }
            Bitmap needShow = (Bitmap) msg.obj;

            message = new ChatMessageInfo();
            // 设置图片消息
            String time = activity.currentTimeString();
            message.setFileName(time);

            // The entry's content carries CN_Name, or NIKE_Name when CN_Name is empty.
            if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
                message.setContent(MyApplication.getInstance().NIKE_Name);
            } else {
                message.setContent(MyApplication.getInstance().CN_Name);
            }
            message.setSent(true);
            message.setAvatar("file:///" + activity.albumPath);
            message.setType(ChatMessageInfo.MessageType.pic);
            message.setUrl(UUID.randomUUID().toString());
            message.setSender(MyApplication.getInstance().USER_Face);
            // Inserting at index 0 and the setSelection(0) below keep the newest entry at the top
            // of the list.
            activity.messages.add(0, message);
            activity.listAdapter.notifyDataSetChanged();

            ChatMsg chatMsg = new ChatMsg();
            chatMsg.setCONTEXT(activity.albumPath);
            chatMsg.setCONTEXT_TYPE("IMAGE");
            chatMsg.setmUUID(message.getUrl());
            chatMsg.setCreateTime(activity.currentTimeString());
            chatMsg.setVoiceTimes("0");

            activity.listView.setSelection(0);

            // 发送图片
            if (activity.voiceSender == null) {
                activity.voiceSender = new ImageUploader(activity.voiceHandler);
            }
            activity.voiceSender.uploadFileWithMsg(activity.albumPath, chatMsg);

            break;
        }
    }
}
