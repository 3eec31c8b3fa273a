/*
 * Closes the owning InitBaseActivity once the main screen signals it has loaded; the action check
 * ignores any other intent reaching this receiver.
 */
package com.bralevex.sdk.ui.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainLoadedReceiver extends BroadcastReceiver {

    final InitBaseActivity activity;

    MainLoadedReceiver(InitBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.mainloaded".equals(intent.getAction())) {
            activity.finish();
        }
    }


}
