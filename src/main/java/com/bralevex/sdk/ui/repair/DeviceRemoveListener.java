/*
 * Removes one device row. The clicked view's tag holds the device id, the row view has id 100000
 * plus that id, and the matching entry is dropped from devicesCopy.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.common.StringUtils;

/**
 * 删除设备按钮的回调函数
 * 
 * 
 */
class DeviceRemoveListener implements android.view.View.OnClickListener {

	final AddDeviceActivity activity;
	
	DeviceRemoveListener(AddDeviceActivity activity){
		this.activity= activity;
	}
	public void onClick(View v) {
		activity.rowContainer.removeView(activity.rowContainer
				.findViewById(100000 + StringUtils.toInt(v.getTag())));
		// Breaks after the first match: with a tag of 7, only one entry with nId 7 is removed even
		// if duplicates exist.
		for (int i = 0; i < activity.devicesCopy.size(); i++) {
			if (activity.devicesCopy.get(i).getnId() == StringUtils
					.toInt(v.getTag())) {
				activity.devicesCopy.remove(activity.devicesCopy
						.get(i));
				break;
			}
		}
	}
}
