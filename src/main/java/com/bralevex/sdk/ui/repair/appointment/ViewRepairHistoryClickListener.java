/*
 * Handles the history button of DevicesAdapter rows: when the tag holds a Devices it shows a fixed
 * alert message, and otherwise does nothing.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.View;

import com.bralevex.sdk.common.Devices;

class ViewRepairHistoryClickListener implements View.OnClickListener{
	final DevicesAdapter adapter;
	
	ViewRepairHistoryClickListener(final DevicesAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onClick(View v) {
		Devices devices = (Devices)v.getTag();
		if(devices!=null){
			adapter.activity.displayAlertMessage("查看此车辆的所有维修历史，开发中...");
		}
	}
}
