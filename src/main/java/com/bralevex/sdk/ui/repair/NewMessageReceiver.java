/*
 * Listens for the new-message broadcast on the questions screen. For that action it counts the
 * stored messages for the current section and sender, derives a zero-based page index from the
 * count, and marks the section read.
 */
package com.bralevex.sdk.ui.repair;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewMessageReceiver extends BroadcastReceiver {
    final MakeAnPointmentQuestionsActivity activity;

    NewMessageReceiver(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.getnewmsg".equals(intent.getAction())) {
            int pageSize = activity.messageDbManager.countMessages(activity.sectionId, activity.senderUserId);
            if (pageSize > 0) {
                int mod = pageSize % 10;
                // Zero-based index of the last page of ten: 25 messages give 2, 30 give 30/10 - 1
                // = 2, and a count of 0 stays 0.
                pageSize = mod != 0 ? pageSize / 10 : pageSize / 10 - 1;
            }
            activity.messageDbManager.markSectionRead(activity.sectionId);
        }
    }
}
