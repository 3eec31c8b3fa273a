/*
 * Closes the start screen when the main screen broadcasts that it has loaded.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainLoadedReceiver extends BroadcastReceiver {

    MainLoadedReceiver (Appstart appStartActivity){
		this.appStartActivity = appStartActivity;
	}
	final Appstart appStartActivity;
    @Override
    public void onReceive(Context context, Intent intent) {
        //获得Action
        String action = intent.getAction();      
       
        // Any other action is ignored. Comparing from the constant side also tolerates a null
        // action.
        if("com.bralevex.sdk.mainloaded".equals(action)){
        	appStartActivity.finish();
        }

    }
}
