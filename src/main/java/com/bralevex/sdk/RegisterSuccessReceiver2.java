/*
 * Closes the super login screen when a successful-registration broadcast arrives, logging the
 * event first; other actions are ignored.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger;

class RegisterSuccessReceiver2 extends BroadcastReceiver {

    RegisterSuccessReceiver2 (SuperLogin loginActivity){
		this.loginActivity = loginActivity;
	}
	final SuperLogin loginActivity;
    @Override
    public void onReceive(Context context, Intent intent) {
        //获得Action
        String action = intent.getAction();

        if ("com.bralevex.sdk.register".equals(action)) {
        	Logger.e("注册成功，登陆页面关闭", "收到广播");
            loginActivity.finish();
        }
    }
}
