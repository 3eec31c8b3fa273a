/*
 * Click listener that only calls onEmptyState on the AddDeviceActivity given at construction.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

/**
 * 设备添加控制回调
 * 
 * 
 */
class OpenDeviceActionListener implements android.view.View.OnClickListener {

	final AddDeviceActivity activity;

	OpenDeviceActionListener(AddDeviceActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.onEmptyState();
	}
}
