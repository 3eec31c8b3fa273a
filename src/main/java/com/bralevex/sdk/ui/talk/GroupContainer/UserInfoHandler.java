/*
 * Handler that stores the item's path as the reply user id and its content as the reply user name
 * on the activity. It then calls showReply, after both fields are set.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class UserInfoHandler extends Handler {
    final ChatActivity activity;

    UserInfoHandler(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        ChatMessageInfo currentMessage = (ChatMessageInfo) msg.obj;
        activity.replyUserId = currentMessage.getPath();
        activity.replyUserName = currentMessage.getContent();
        activity.showReply();
    }
}
