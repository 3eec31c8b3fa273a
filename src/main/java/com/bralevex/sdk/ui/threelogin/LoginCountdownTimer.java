/*
 * Timer started by CountdownStartHandler; each tick does nothing and, when the time runs out, it
 * logs in with the account and password fields.
 */
package com.bralevex.sdk.ui.threelogin;

import android.os.CountDownTimer;

/**
 * 延时结束后执行登录
 */
class LoginCountdownTimer extends CountDownTimer {
    final CountdownStartHandler handler;

    LoginCountdownTimer(CountdownStartHandler countdownStartHandler, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        handler = countdownStartHandler;
    }

    @Override
    public void onFinish() {
        // The fields are read and trimmed only at finish time, so edits made during the delay are
        // the values sent.
        handler.activity.doLogin(handler.activity
                .accountEdit.getText().toString().trim(), handler.activity
                .passwordEdit.getText()
                .toString().trim());
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
