/*
 * Redraws NewsActivity's list from the store when the news refresh broadcast arrives, but only
 * while that activity's window has focus.
 */
package com.zalviren.information.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewsReceiver extends BroadcastReceiver {
	
	final NewsActivity activity;
	
	NewsReceiver(NewsActivity activity){
		this.activity=activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.bralevex.sdk.refresh.news".equals(intent.getAction()) && activity.hasWindowFocus()) {
			activity.refreshNews();
		}
	}
	
}
