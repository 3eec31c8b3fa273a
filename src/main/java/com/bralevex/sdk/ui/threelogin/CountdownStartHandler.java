/*
 * Handler that, for any message it receives, starts a new LoginCountdownTimer that logs in after
 * 800 ms; the message content is ignored.
 */
package com.bralevex.sdk.ui.threelogin;

import android.os.Handler;
import android.os.Message;

class CountdownStartHandler extends Handler {

    /**
     * Read by LoginCountdownTimer.onFinish to reach the form fields and doLogin.
     */
    final LoginPhoneActivity activity;

    CountdownStartHandler(LoginPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        new LoginCountdownTimer(this, 800L, 100L).start();
    }
}
