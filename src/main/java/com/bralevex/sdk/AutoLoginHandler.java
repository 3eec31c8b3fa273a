/*
 * Delays an automatic login: any message posted here starts an 800 ms timer whose finish logs in,
 * and the message content is ignored.
 */
package com.bralevex.sdk;

import android.os.Handler;
import android.os.Message;

class AutoLoginHandler extends Handler{
    
    final Login login;
    
    AutoLoginHandler(Login login){
      this.login = login;
    }
    
    public void handleMessage(Message message){
      new AutoLoginTimer(this, 800, 100).start();
    }
}
