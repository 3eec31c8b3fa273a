/*
 * Closes DeviceDetailActivity when the attached view, such as a back button, is clicked.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class DeviceDetailCloseListener implements View.OnClickListener {
	final DeviceDetailActivity activity;
	
	DeviceDetailCloseListener(DeviceDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
