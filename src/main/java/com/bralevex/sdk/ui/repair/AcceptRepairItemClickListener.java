/*
 * Item-click listener for the AcceptRepairActivity list that looks up the RepairItem stored as a
 * tag on a tapped row.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.RepairItem;

class AcceptRepairItemClickListener implements AdapterView.OnItemClickListener {

	final AcceptRepairActivity activity;

	AcceptRepairItemClickListener(AcceptRepairActivity parent) {
		activity = parent;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		RepairItem item = null;
		// Position 0 and the activity's footerView row are skipped, so those two rows never
		// produce an item lookup.
		if (arg2 != 0 && arg1 != activity.footerView) {
			// The clicked item is resolved, but no action is taken on it.
			if (arg1 instanceof TextView) {
				item = (RepairItem) arg1.getTag();
			} else {
				// A row that is not itself a TextView keeps the tag on its home_title child; a row
				// without that child makes the getTag call fail with a null reference.
				TextView titleView = (TextView) arg1
						.findViewById(ViewIds.home_title);
				item = (RepairItem) titleView.getTag();
			}
		}
	}
}
