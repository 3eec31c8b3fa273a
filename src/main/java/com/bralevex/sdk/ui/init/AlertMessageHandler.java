/*
 * Routes messages posted to an InitBaseActivity into its UI: each message first hides the progress
 * dialog, then its what code picks continuing startup, showing the text in obj, or a fixed network
 * alert.
 */
package com.bralevex.sdk.ui.init;

import android.os.Handler;
import android.os.Message;

class AlertMessageHandler extends Handler{

    final InitBaseActivity activity;

    AlertMessageHandler(InitBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        activity.hideProgressDialog();
        switch (msg.what) {
            case 0:// 进入登录操作
                activity.proceed();
                break;
            case 1:
                activity.displayAlertMessage(msg.obj.toString());

                break;
            case 2:
                activity.displayAlertMessage("网络状况不好，请稍后再试!");
                break;
            // Unknown codes only dismiss the dialog.
            default:
                break;
        }
    }
}
