/*
 * Handler that fills the login form from an Intent carried in the message and starts a login at
 * once with the same values.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class PrefillHandler extends Handler {

    final LoginPhoneActivity activity;

    PrefillHandler(LoginPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // obj must be an Intent; its "username" and "pwd" extras are shown in the fields and
        // passed straight to doLogin, untrimmed.
        Intent loginIntent = (Intent) message.obj;
        activity.accountEdit.setText(loginIntent.getStringExtra("username"));
        activity.passwordEdit.setText(loginIntent.getStringExtra("pwd"));
        activity.doLogin(loginIntent.getStringExtra("username"), loginIntent.getStringExtra("pwd"));
    }
}
