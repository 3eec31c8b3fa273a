/*
 * Click listener that finishes its owning RepairSSSSActivity whenever the view it is attached to
 * is clicked.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairSSSSCloseListener implements View.OnClickListener {

	final RepairSSSSActivity activity;

	RepairSSSSCloseListener(RepairSSSSActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
