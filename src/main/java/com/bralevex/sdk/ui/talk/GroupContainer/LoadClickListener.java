/*
 * On click, shows a progress slide dialog and runs a new LoadContactsTask that reports to the
 * activity's contactsLoadHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.view.View;

class LoadClickListener implements View.OnClickListener {
	final LocalContanctsActivity activity;
	
	LoadClickListener(LocalContanctsActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.showSlideDialog("正在加载...");
		activity.new LoadContactsTask().execute(new Handler[] { activity.contactsLoadHandler});
	}
}
