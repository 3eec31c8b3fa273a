/*
 * Opens the appointment form for a tapped repair item. The activity's supplierUuid goes in the
 * "car_id" extra and the item's code in the "shop_id" extra.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.RepairItem;

class RepairItemClickListener implements AdapterView.OnItemClickListener {
	final NewAddMakeAnPointmentActivity activity;

	RepairItemClickListener(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
		// Taps on position 0 and on the footer view are ignored.
		if ((position == 0) || (v == activity.repairFooterView))
			return;
		RepairItem item = null;
		// The RepairItem is read from the row's own tag when the row is a TextView, and from its
		// home_title child otherwise. A row without a tag does nothing.
		if (v instanceof TextView) {
			item = (RepairItem) v.getTag();
		} else {
			item = (RepairItem) ((TextView) v.findViewById(ViewIds.home_title)).getTag();
		}

		if (item == null) {
			return;
		}

		Intent intent = new Intent(activity, AddMakeAppointmentActivity.class);
		intent.putExtra("car_id", activity.supplierUuid);
		intent.putExtra("shop_id", item.getStrItemCode());
		activity.startActivity(intent);
	}
}
