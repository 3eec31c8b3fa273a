/*
 * Delayed-start hook for InitBaseActivity: any message, whatever its what code, touches the
 * AppConfig singleton and then runs the activity's initServices.
 */
package com.bralevex.sdk.ui.init;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.AppConfig;

class StartHandler extends Handler{

    final InitBaseActivity activity;

    StartHandler(InitBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        AppConfig.getInstance();
        activity.initServices();
    }
}
