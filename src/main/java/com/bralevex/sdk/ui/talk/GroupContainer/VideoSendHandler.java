/*
 * Handles message what 1, whose obj is the "path|time" text from VideoResultThread. It adds an
 * outgoing video bubble to the message list, refreshes the list and clears the input box. It then
 * saves a ChatMsg record of type VIDEO in state "process" and starts a VideoSendTask to upload the
 * file at path. The bubble's url and the record's mUUID hold the same random UUID.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;

import java.util.UUID;

class VideoSendHandler extends Handler {
    final ChatActivity activity;

    VideoSendHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // The pipe is escaped because split takes a regex. For example, "/sdcard/v.mp4|12"
            // gives path /sdcard/v.mp4 and time 12.
            String[] tempMsg = ((String) msg.obj).split("\\|");
            String path = tempMsg[0];
            long time = Long.parseLong(tempMsg[1]);
            final ChatMessageInfo message = new ChatMessageInfo();
            message.setFileName(StringUtils.getCurrentTimeFromLocalToXmpp());
            message.setEncrypted(true);
            message.setContent(StringUtils.isEmpty(MyApplication.getInstance().CN_Name) ? MyApplication
                    .getInstance().NIKE_Name : MyApplication.getInstance().CN_Name);
            message.setSent(false);
            message.setAvatar(path);
            // The thumbnail field keeps only the name after the last slash, such as v.mp4. A path
            // with no slash makes lastIndexOf return -1, so the whole path is kept.
            message.setThumbnail(path.substring(path
                    .lastIndexOf("/") + 1));
            message.setTag(path);
            message.setType(ChatMessageInfo.MessageType.video);
            message.setTime(time);
            message.setStatus(3);
            message.setUrl(UUID.randomUUID().toString());
            Logger.e("mDataArrays 增加前size:", activity.messageList.size() + "");
            activity.messageList.add(message);
            Logger.e("mDataArrays 增加后size:", activity.messageList.size() + "");
            activity.refreshHandler.sendEmptyMessage(0);

            //重置输入框
            activity.messageEdit.setText("");
            final ChatMsg msgEntity = new ChatMsg();
            msgEntity.setMESSAGE_BELONG_ID(MyApplication.getUseID());
            msgEntity.setCONTEXT(path);
            msgEntity.setCONTEXT_TYPE("VIDEO");
            msgEntity.setSECTION(activity.section);
            msgEntity.setmUUID(message.getUrl());
            // The video duration is stored as text in the record's voiceTimes field.
            msgEntity.setVoiceTimes(time + "");
            msgEntity.setSENDER_USER_ID(MyApplication.getUseID());
            msgEntity.setRECEIVER_USER_IDS(activity.receiverUserIds);
            msgEntity.setSTATE("process");
            if (activity.isClass) {
                msgEntity.setSECTIONNAME(activity.sectionName);
            } else {
                msgEntity.setSECTIONNAME("");
            }
            msgEntity.setCreateTime(StringUtils
                    .getCurrentTimeFromLocalToXmpp());
            msgEntity.setReaded(0);
            msgEntity.setSENDER_USER_NAME(StringUtils.isEmpty(MyApplication.getInstance().CN_Name) ? MyApplication
                    .getInstance().NIKE_Name : MyApplication.getInstance().CN_Name);
            msgEntity.setRECEIVER_USER_NAME(activity.receiverName);
            msgEntity.setInGroup("true");
            msgEntity.setReplyUserId(activity.replyUserId);
            msgEntity.setReplyUserName(activity.replyUserName);
            activity.messageDbManager.saveMessage(msgEntity);

            try{
                // This half-second pause runs on the handler's own thread before the upload thread
                // is started.
                Thread.sleep(500L);
            }catch (InterruptedException e){
                e.printStackTrace();
            }

            new Thread(new VideoSendTask(this, msgEntity, path)).start();
        }
    }
}
