/*
 * Broadcast receiver bound to one login screen; it finishes that screen when the
 * registration-success action arrives.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger;

class RegisterSuccessReceiver extends BroadcastReceiver{

	//该广播的主要用于在注册成功的界面或者其他界面调用此广播时，结束登陆页面
    final Login login;
    
    RegisterSuccessReceiver(Login login){
      this.login = login;
    }
    
    @Override  
	 public void onReceive(Context context, Intent intent) {  
		 String action = intent.getAction();  
		 // The constant is compared first, so a null action matches nothing; other actions are
		 // ignored.
		 if("com.bralevex.sdk.register".equals(action)){   
			 Logger.e("注册成功，登陆页面关闭", "收到广播");
			 this.login.finish();
		 }  
	 }
}
