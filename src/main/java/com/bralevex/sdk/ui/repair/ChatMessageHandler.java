/*
 * Handles the result of a chat message step on the questions screen's thread. When what is 0 and
 * arg1 is positive, the ChatMsg in obj is forwarded to ChatMsgSender with the activity's section
 * id, the sender id and the application id, and the sender reports back through the activity's
 * messageHandler. Any other message hides the list row that matches the message instead.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.logical.request.ChatMsgSender;

class ChatMessageHandler extends Handler {
    final MakeAnPointmentQuestionsActivity activity;

    ChatMessageHandler(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        ChatMsg tempMessage = (ChatMsg) msg.obj;
        if (msg.what == 0 && msg.arg1 > 0) {
            ChatMsgSender chatMsgSender = new ChatMsgSender(activity, activity.messageHandler);
            // Only the part of CONTEXT after its last slash is sent, so a/b/c.spx becomes c.spx;
            // with no slash, lastIndexOf gives -1 and the whole string is sent.
            chatMsgSender.submit(tempMessage.getCONTEXT().substring(
                            tempMessage.getCONTEXT().lastIndexOf("/") + 1),
                    tempMessage.getCONTEXT_TYPE(), tempMessage
                            .getRECEIVER_USER_IDS(), activity.sectionId,
                    activity.senderUserId, MyApplication
                            .getInstance().mAppID,
                    tempMessage,tempMessage.getVoiceTimes(),tempMessage.getSECTIONNAME(),"");
        } else {
            // Searches from the newest row backwards for a row whose url equals the message UUID,
            // hides only the first match, then scrolls to the last row.
            for (int i = (activity.messageList.size()-1); i >= 0; i--) {
                if (activity.messageList.get(i).getUrl()
                        .equals(tempMessage.getmUUID())) {
                    activity.messageList.get(i).setVisible(false);
                    activity.messageAdapter.notifyDataSetChanged();
                    activity.listView.setSelection(activity.listView
                            .getCount() - 1);
                    break;
                }
            }
        }
    }
}
