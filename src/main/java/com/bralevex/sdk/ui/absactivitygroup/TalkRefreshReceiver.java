/*
 * Receiver that calls the group's refreshTalkList when an intent with the action
 * "com.bralevex.sdk.refresh.talk" arrives. Any other action is ignored, and a null action simply
 * fails the match.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 *
 * talk消息刷新接收<br>
 *
 * */
class TalkRefreshReceiver extends BroadcastReceiver {

    final AbsActivityGroup group;

    TalkRefreshReceiver(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (("com.bralevex.sdk.refresh.talk").equals(action)) { // 刷新消息
            group.refreshTalkList();
        }
    }

}
