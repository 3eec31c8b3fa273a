/*
 * On any message, refreshes the chat adapter and jumps the list to its last row so the newest
 * entries are in view.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class ChatScrollHandler extends Handler {

    final ChatActivity activity;

    ChatScrollHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.chatAdapter.notifyDataSetChanged();
        activity.listView.setSelection(activity.listView.getCount() - 1);
    }
}
