/*
 * Handles NewsActivity's top back button the same way as the back key: it broadcasts the news
 * refresh action, then finishes the activity.
 */
package com.zalviren.information.ui;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

class NewsBackClickListener implements View.OnClickListener {
	
	final NewsActivity activity;
	
	NewsBackClickListener(NewsActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.bralevex.sdk.refresh.news"));
		activity.finish();
	}

}
