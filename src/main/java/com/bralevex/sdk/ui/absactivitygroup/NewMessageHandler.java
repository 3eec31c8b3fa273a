/*
 * Handler that acts on message what 0 only. It sends a local broadcast for a new talk message and
 * records in the group's preferences that the first session is over.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import com.bralevex.sdk.MyApplication;

class NewMessageHandler extends Handler {

    final AbsActivityGroup group;

    NewMessageHandler(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
            Intent intent = new Intent();
            intent.setAction("com.bralevex.sdk.talk.newmsg");
            LocalBroadcastManager.getInstance(group).sendBroadcast(intent);
            
            SharedPreferences.Editor editor = group.prefs.edit();
            // The key is per user because the GUID is appended, and commit writes it
            // synchronously.
            editor.putBoolean("app_first_session"
                    + MyApplication.getGUID(), false);
            editor.commit();
            break;
        }
    }

}
