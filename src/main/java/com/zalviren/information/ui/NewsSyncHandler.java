/*
 * On message 0, redraws NewsActivity's list from the store and then updates the app list's counts
 * with 0; other messages are ignored.
 */
package com.zalviren.information.ui;

import android.os.Handler;
import android.os.Message;

class NewsSyncHandler extends Handler {
	
	final NewsActivity activity;
	
	NewsSyncHandler(NewsActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.refreshNews();
			activity.appListManager.updateNoReceiveAndNoRead(0,"com.zalviren.information");
			break;
		}
	}
	
}
