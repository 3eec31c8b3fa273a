/*
 * On the "NotFlipAll" broadcast, finishes the start screen through AppManager, which also removes
 * it from the shared activity stack.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NotFlipAllReceiver extends BroadcastReceiver{
	NotFlipAllReceiver (Appstart appStartActivity){
		this.appStartActivity = appStartActivity;
	}
	final Appstart appStartActivity;
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("NotFlipAll"))
		{
			AppManager.getInstance().finishActivity(appStartActivity);
		}
		
	}
}
