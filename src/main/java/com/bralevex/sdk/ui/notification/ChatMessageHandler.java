/*
 * Handles messages for the chat list screen. A message with what 0 and a positive arg1 sends its
 * ChatMsg through the activity's SendChatMsgProcessor. Any other message hides the list row whose
 * url equals the message's UUID. It reads and writes the activity's fields directly.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.logical.notice.SendChatMsgProcessor;

class ChatMessageHandler extends Handler {
    final ConmentListActivity activity;

    ChatMessageHandler(ConmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast comes before the branch, so both paths need msg.obj to be a ChatMsg; any other
        // object throws ClassCastException.
        ChatMsg curChatMsg = (ChatMsg) msg.obj;
        if(msg.what==0 && msg.arg1>0){
            // chatMessageSender is created on first use and then reused.
            if(activity.chatMessageSender==null){
                activity.chatMessageSender= new SendChatMsgProcessor(activity.textSendHandler);

            }
            // Only the text after the last '/' of CONTEXT is sent, so "a/b/c.amr" sends "c.amr".
            // With no '/', lastIndexOf gives -1 and the whole string is kept.
            activity.chatMessageSender.sendChatMsgWithContext(curChatMsg.getCONTEXT().substring(curChatMsg.getCONTEXT().lastIndexOf("/") + 1),
                    curChatMsg.getCONTEXT_TYPE(),activity.adsId, MyApplication.getUseID(),"0",activity.entityType ,curChatMsg.getVoiceTimes(),curChatMsg);

            return;
        }
        // The scan runs from the end and stops at the first match, so only the last row with that
        // url is hidden.
        for(int i=activity.chatItems.size()-1;i>=0;i--){
            if(activity.chatItems.get(i).getUrl().equals(curChatMsg.getmUUID())){
                activity.chatItems.get(i).setVisible(false);
                activity.chatsAdapter.notifyDataSetChanged();
                activity.mChatsView.setSelection(0);
                break;
            }
        }
    }
}
