/*
 * Handles a tap on the reply close button by clearing the activity's pending reply user name and
 * id and hiding the reply bar.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 聊天界面回复 关闭按钮点击监听
 */
class ChatClearClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatClearClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.replyUserName = "";
        activity.replyUserId = "";
        activity.replyLayout.setVisibility(View.GONE);
    }
}
