/*
 * Click listener that closes its owning AcceptRepairActivity by calling finish() whenever the view
 * it is attached to is clicked.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class AcceptRepairCloseListener implements View.OnClickListener {

	final AcceptRepairActivity activity;

	AcceptRepairCloseListener(AcceptRepairActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
