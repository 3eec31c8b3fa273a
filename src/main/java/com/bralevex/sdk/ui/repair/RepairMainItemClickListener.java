/*
 * Item click handler for the order history list; it only tests for a click on the footer row past
 * position 0 and takes no action.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;

class RepairMainItemClickListener implements AdapterView.OnItemClickListener {
	final RepairMainActivity activity;

	RepairMainItemClickListener(RepairMainActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> arg0, View view, int i, long l) {
		if (i != 0 && view == activity.historyFooter) {

		}
	}
}
