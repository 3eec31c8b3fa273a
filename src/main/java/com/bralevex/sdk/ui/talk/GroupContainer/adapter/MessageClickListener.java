/*
 * Posts the tapped chat message, read from the view tag, to the adapter's updateHandler as the
 * message obj, with what left at 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.os.Message;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class MessageClickListener implements View.OnClickListener {
    final ChatMsgViewAdapter owner;

    MessageClickListener(ChatMsgViewAdapter chatMsgViewAdapter) {
        this.owner = chatMsgViewAdapter;
    }

    public void onClick(View v) {
        ChatMessageInfo info = (ChatMessageInfo) v.getTag();
        Message m = new Message();
        m.obj = info;
        this.owner.updateHandler.sendMessage(m);
    }
}
