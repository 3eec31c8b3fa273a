/*
 * Fills the login form from an Intent carried in the message and at once logs in with the same
 * username and password extras.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class FillAccountHandler extends Handler{
    
    final Login login;
    
    FillAccountHandler(Login login){
      this.login = login;
    }
    
    public void handleMessage(Message message){
      super.handleMessage(message);
      // message.obj must be an Intent; any other object throws ClassCastException here.
      Intent intent = (Intent)message.obj;
      login.usernameInput.setText(intent.getStringExtra("username"));
      login.passwordInput.setText(intent.getStringExtra("pwd"));
      // Unlike the timer-driven login, these values are passed untrimmed.
      login.login(intent.getStringExtra("username"), intent.getStringExtra("pwd"));
    }
}
