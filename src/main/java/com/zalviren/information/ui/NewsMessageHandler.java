/*
 * Handles the result of the sync that NewsActivity starts when its store is empty. Message 0 first
 * updates the app list's counts with 0. Then, for 0, 1 and 2 alike, another sync starts through
 * refreshHandler if unreceived items remain; otherwise the list is redrawn from the store.
 */
package com.zalviren.information.ui;

import android.os.Handler;
import android.os.Message;

import com.zalviren.information.network.NewsSyncRequester;

class NewsMessageHandler extends Handler {
	
	final NewsActivity activity;
	
	NewsMessageHandler(NewsActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 成功
		case 0:
			activity.appListManager.updateNoReceiveAndNoRead(0, "com.zalviren.information");
			if (activity.appListManager.countNoReceived("com.zalviren.information") > 0) {
				new NewsSyncRequester(activity, activity.refreshHandler).fetch("","0");
			}else{
				activity.refreshNews();
			}
			break;
		case 1:
		case 2:
			// error
			if (activity.appListManager.countNoReceived("com.zalviren.information") > 0) {
				new NewsSyncRequester(activity, activity.refreshHandler).fetch("","0");
			} else {
				activity.refreshNews();
			}
			break;
		}
	}
	
}
