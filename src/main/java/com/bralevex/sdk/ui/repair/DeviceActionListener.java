/*
 * Click listener that only calls showImageChooser on the AddDeviceActivity passed in at
 * construction.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

/**
 * 点击上传图片
 * 
 * 
 */
class DeviceActionListener implements android.view.View.OnClickListener {

	final AddDeviceActivity activity;

	DeviceActionListener(AddDeviceActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.showImageChooser();
	}

}
