/*
 * Selects the first category tab when KnowLedgeActivity posts a message after building its tab
 * grid; the message content is ignored.
 */
package com.zalviren.knowledge.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class FirstItemClickHandler extends Handler {
	final KnowLedgeActivity activity;

	FirstItemClickHandler(KnowLedgeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// If the grid has no child views yet, nothing is clicked.
		if(activity.tabGrid.getChildCount()>0){
			activity.tabGrid.performItemClick(activity.tabGrid.getChildAt(0), 0, 0);
		}
	}

}
