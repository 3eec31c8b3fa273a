/*
 * Forwards the "bccsclient.action.RESPONSE" broadcast to the start screen's handleBindResponse
 * with the whole intent; other actions are ignored.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResponseReceiver extends BroadcastReceiver {

    ResponseReceiver (Appstart appStartActivity){
		this.appStartActivity = appStartActivity;
	}
	final Appstart appStartActivity;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if ("bccsclient.action.RESPONSE".equals(action)) {
        	appStartActivity.handleBindResponse(intent);
        }

    }
}
