/*
 * Counts down once and, when it ends, submits the login screen's current username and password
 * through login(); ticks do nothing.
 */
package com.bralevex.sdk;

import android.os.CountDownTimer;

class AutoLoginTimer  extends CountDownTimer{
    final AutoLoginHandler handler;
    
    AutoLoginTimer(AutoLoginHandler handler, long millisInFuture,
            long countDownInterval) {
          super(millisInFuture, countDownInterval);
        this.handler = handler;
    }
    
    public void onTick(long tickTime){}
    
    /**
     * The fields are read when the timer finishes, not when it starts, so edits made during the
     * wait are used; both values are trimmed.
     */
    public void onFinish(){
      handler.login.login(handler.login.usernameInput.getText().toString().trim(), handler.login.passwordInput.getText().toString().trim());
    }
}
