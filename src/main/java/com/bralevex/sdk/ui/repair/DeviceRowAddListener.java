/*
 * Adds a blank row to the screen and a matching Devices entry to devicesCopy, which the submit
 * listener later walks.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.common.Devices;

/**
 * 设备加行操作回调
 * 
 * 
 */
class DeviceRowAddListener implements android.view.View.OnClickListener {

	final AddDeviceActivity activity;
	
	DeviceRowAddListener(AddDeviceActivity activity){
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.addDeviceRow();
		
		Devices device = new Devices();
		device.setnId(this.activity.nextDeviceId);
		// Each new entry gets a fresh id. DeviceSubmitListener reads this row's name and value
		// fields at view ids nId*3+1 and nId*3+2.
		this.activity.nextDeviceId++;
		// A self TEXT entry makes submit read both the name and the value from the row's fields.
		device.setStrType("TEXT");//添加设备只能是文本
		device.setStrFrom("self");
		activity.devicesCopy.add(device);
	}
}
