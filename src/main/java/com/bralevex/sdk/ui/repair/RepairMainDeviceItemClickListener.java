/*
 * Item-click listener for the device list in RepairMainActivity that reads the Devices object
 * tagged on a tapped row and opens DeviceDetailActivity for it.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.Devices;

class RepairMainDeviceItemClickListener implements AdapterView.OnItemClickListener {

	final RepairMainActivity activity;

	RepairMainDeviceItemClickListener(RepairMainActivity parent) {
		activity = parent;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Devices item = null;
		// Position 0 and the deviceFooter row are skipped; for any other row the tag is read from
		// the row itself or from its home_title child.
		if (arg2 != 0 && arg1 != activity.deviceFooter) {
			if (arg1 instanceof TextView) {
				item = (Devices) arg1.getTag();
			} else {
				TextView titleView = (TextView) arg1
						.findViewById(ViewIds.home_title);
				item = (Devices) titleView.getTag();
			}
			if (item != null) {
				Intent intent = new Intent(activity, DeviceDetailActivity.class);
				Bundle bundle = new Bundle();
				// The device is passed as a Serializable under the key "detail", and the detail
				// screen reads it back from the extras under that same key.
				bundle.putSerializable("detail", item);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			}
		}
	}
}
