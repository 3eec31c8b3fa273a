/*
 * Receiver that forwards only intents with the action "bccsclient.action.RESPONSE" to the group's
 * receiveResponse. Other actions are ignored, and a null action fails the check rather than
 * throwing.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收器
 * 
 * */
class ResponseReceiver extends BroadcastReceiver {

    final AbsActivityGroup group;

    ResponseReceiver(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // 拿Action出来做验证的判断
        if ("bccsclient.action.RESPONSE".equals(intent.getAction())) {
            group.receiveResponse(intent);
        }
    }

}
