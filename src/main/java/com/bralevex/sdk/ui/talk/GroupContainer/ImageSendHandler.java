/*
 * Handles message what 1, which is posted once a thumbnail exists at the activity's pendingTitle
 * path. It adds an outgoing picture bubble to the message list and asks refreshHandler to redraw.
 * It then saves a matching ChatMsg record in state "process" and starts an ImageSendTask thread to
 * upload it. The bubble's url and the record's mUUID hold the same random UUID.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;

import java.util.UUID;

class ImageSendHandler extends Handler {
    final ChatActivity activity;

    ImageSendHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            ChatMessageInfo message = new ChatMessageInfo();
            message.setFileName(StringUtils.getCurrentTimeFromLocalToXmpp());
            message.setContent(MyApplication.getInstance().CN_Name);
            message.setSent(false);
            message.setEncrypted(true);
            message.setAvatar("file:///"+activity.pendingTitle);
            message.setType(ChatMessageInfo.MessageType.pic);
            message.setUrl(UUID.randomUUID().toString());
            message.setStatus(1);
            activity.messageList.add(message);
            activity.refreshHandler.sendEmptyMessage(0);

            final ChatMsg msgEntity = new ChatMsg();
            msgEntity.setMESSAGE_BELONG_ID(MyApplication.getUseID());
            msgEntity.setCONTEXT("file:///"+activity.pendingTitle);
            msgEntity.setCONTEXT_TYPE("IMAGE");
            msgEntity.setmUUID(message.getUrl());
            msgEntity.setSECTION(activity.section);
            msgEntity.setSENDER_USER_ID(MyApplication.getUseID());
            msgEntity.setRECEIVER_USER_IDS(activity.receiverUserIds);
            msgEntity.setCreateTime(StringUtils
                    .getCurrentTimeFromLocalToXmpp());
            msgEntity.setSTATE("process");
            msgEntity.setInGroup("true");
            msgEntity.setReplyUserId(activity.replyUserId);
            msgEntity.setReplyUserName(activity.replyUserName);
            msgEntity.setSEND_USER_GUIDS(MyApplication.getGUID());
            msgEntity.setRECEIVER_USER_GUIDS(activity.receiverGuids);
            // The section name is stored only for class sessions; other sessions store an empty
            // string.
            if (activity.isClass) {
                msgEntity.setSECTIONNAME(activity.sectionName);
            } else {
                msgEntity.setSECTIONNAME("");
            }
            msgEntity.setVoiceTimes("0");
            msgEntity.setReaded(0);
            // The sender name falls back to NIKE_Name when CN_Name is empty.
            msgEntity.setSENDER_USER_NAME(StringUtils.isEmpty(MyApplication.getInstance().CN_Name) ? MyApplication
                    .getInstance().NIKE_Name : MyApplication.getInstance().CN_Name);
            msgEntity.setRECEIVER_USER_NAME(activity.receiverName);
            activity.messageDbManager.saveMessage(msgEntity);
            // The upload runs on a new thread and works from the saved record, not from the
            // activity fields.
            new Thread(new ImageSendTask(this, msgEntity)).start();
        }
    }
}
