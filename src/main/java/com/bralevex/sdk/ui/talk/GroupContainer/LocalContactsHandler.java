package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

class LocalContactsHandler extends Handler {

    final LocalContanctsActivity activity;

    LocalContactsHandler(LocalContanctsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The dialog is dismissed for every message.
        activity.dismissDialog();
        switch (msg.what) {
            case 0:
                // Here an arg1 of 0 means success. The "contact" preference is set to "1" before
                // the list refreshes.
                if (msg.arg1 == 0) {
                    String key = "contact";
                    String value = "1";
                    Context context = activity.getContext();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor e = preferences.edit();
                    e.putString(key, value);
                    // commit writes synchronously, so the value is stored before clickRefresh
                    // runs.
                    e.commit();
                    activity.listView.clickRefresh();
                } else {
                    // On failure, obj must be a String, or this cast throws.
                    String message = (String) msg.obj;
                    activity.showAlertDialog(message);
                }
                break;
            case 1:
                activity.showAlertDialog("网络状况不好，请稍后再试！");
                break;
            case 2:
                activity.showAlertDialog("网络状况不好，请稍后再试！");
                break;
            default:
                break;
        }
    }
}
