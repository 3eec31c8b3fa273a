/*
 * Routes queued chat messages on the handler's thread. A ChatMsg with what 0 and a positive arg1
 * is sent through ChatActivity.sendChatMessage, and any other is reposted to the activity's
 * sendStatusHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ChatMsg;

/**
 * 聊天信息发送队列辅助类
 */
class ChatMessageHandler extends Handler  {
    final ChatActivity activity;

    ChatMessageHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatMsg chatMsg = (ChatMsg) msg.obj;
        if (msg.what == 0 && msg.arg1 > 0) {
            // Keeps only the text after the last slash, so "/a/b/c.jpg" becomes "c.jpg"; with no
            // slash, lastIndexOf gives -1 and the whole string stays.
            chatMsg.setCONTEXT(chatMsg.getCONTEXT().substring(chatMsg.getCONTEXT().lastIndexOf("/") + 1));
            activity.sendChatMessage(chatMsg);
        } else {
            // The same ChatMsg is reposted with what 1 instead of being handled here.
            Message sendStatusMessage = new Message();
            sendStatusMessage.what = 1;//status
            sendStatusMessage.obj = chatMsg;
            activity.sendStatusHandler.sendMessage(sendStatusMessage);
        }

    }


}
