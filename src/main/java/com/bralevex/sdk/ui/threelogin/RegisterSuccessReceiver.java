/*
 * Broadcast receiver that closes LoginPhoneActivity when the "com.bralevex.sdk.register" action
 * arrives, as RegisterResultHandler sends after a successful registration.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger;

class RegisterSuccessReceiver extends BroadcastReceiver {
    private final LoginPhoneActivity activity;

    RegisterSuccessReceiver(LoginPhoneActivity loginPhoneActivity) {
        super();
        activity = loginPhoneActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered here is ignored.
        if ("com.bralevex.sdk.register".equals(intent.getAction())) {
            Logger.e("注册成功，登陆页面关闭", "收到广播");
            activity.finish();
        }
    }
}
