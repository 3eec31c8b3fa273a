/*
 * Item-click listener for the RepairSSSSActivity list that reads the RepairItem tagged on a tapped
 * row and, when one is found, opens AddMakeAppointmentActivity.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.RepairItem;

class RepairSSSSItemClickListener implements AdapterView.OnItemClickListener {

	final RepairSSSSActivity activity;

	RepairSSSSItemClickListener(RepairSSSSActivity parent) {
		activity = parent;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		RepairItem item = null;
		// Position 0 and the footerView row are skipped, so they never open the next screen.
		if (arg2 != 0 && arg1 != activity.footerView) {
			if (arg1 instanceof TextView) {
				item = (RepairItem) arg1.getTag();
			} else {
				// Row layouts other than a bare TextView keep the tag on their home_title child.
				TextView titleView = (TextView) arg1
						.findViewById(ViewIds.home_title);
				item = (RepairItem) titleView.getTag();
			}
			if (item != null) {
				// Only the presence of the item is checked; the item itself is not added to the
				// intent.
				Intent intent = new Intent(activity, AddMakeAppointmentActivity.class);
				activity.startActivity(intent);
			}
		}

	}
}
