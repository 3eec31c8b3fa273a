/*
 * Click handler for the add-device close button; each click finishes the AddDeviceActivity it was
 * built with, without setting a result.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

/**
 * 添加设备关闭按钮
 * 
 * 
 */
class AddDeviceCloseListener implements android.view.View.OnClickListener {

	final AddDeviceActivity activity;
	
	AddDeviceCloseListener(AddDeviceActivity activity){
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.finish();
	}
}
