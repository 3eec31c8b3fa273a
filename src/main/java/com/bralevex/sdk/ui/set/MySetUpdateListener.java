/*
 * Runs an app update check through the shared UpdateManager when clicked, passing the host from
 * MySetActivity.getActivity() and the flag true.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.common.UpdateManager;

class MySetUpdateListener implements View.OnClickListener {

	final MySetActivity activity;
	
	MySetUpdateListener(MySetActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		UpdateManager.getUpdateManager().checkAppUpdate(activity.getActivity(), true);
	}
	
}
