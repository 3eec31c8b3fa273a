/*
 * Handles the back button of the custom-menu screen: if the screen recorded a menu change, it
 * first broadcasts the home-refresh intent, then asks the screen to return with its result.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.MyApplication;

class BackClickListener implements View.OnClickListener {
    final BusinessCustomActivity activity;

    BackClickListener(BusinessCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.configChanged) {
            activity.broadcastManager.sendBroadcast(new Intent(MyApplication.getInstance().bRefreshHomeIntent));
        }
        activity.resetState();
    }
}
