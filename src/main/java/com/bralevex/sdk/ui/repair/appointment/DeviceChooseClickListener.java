/*
 * Handles the choose button on a device row: it reads the Devices from the button's tag, shows a
 * progress dialog and starts SupplierLoader with the adapter's devicesHandler.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.view.View;

import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.logical.appointment.SupplierLoader;

class DeviceChooseClickListener implements View.OnClickListener{
	final DevicesAdapter adapter;
	
	DeviceChooseClickListener(final DevicesAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public void onClick(View v) {
		Devices devices = (Devices)v.getTag();
		// A view without a Devices tag is ignored, so no dialog opens.
		if(devices!=null){
			adapter.activity.displayProgressDialog("正在处理...");
			SupplierLoader supplierLoader = new SupplierLoader(adapter.activity,adapter.devicesHandler);
			supplierLoader.loadSupplier(devices.getStrUUID(),devices);
		}
	}

}
