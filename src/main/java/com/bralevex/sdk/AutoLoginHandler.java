package com.bralevex.sdk;

import android.os.Handler;
import android.os.Message;

class AutoLoginHandler extends Handler{
    
    final Login login;
    
    AutoLoginHandler(Login paramLogin){
      login = paramLogin;
    }
    
    public void handleMessage(Message message){
      new AutoLoginTimer(this, 800, 100).start();
    }
}
