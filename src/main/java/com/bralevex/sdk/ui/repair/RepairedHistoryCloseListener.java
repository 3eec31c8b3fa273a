/*
 * Click listener that finishes its owning RepairedHistoryActivity whenever the view it is attached
 * to is clicked.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairedHistoryCloseListener implements View.OnClickListener {

	final RepairedHistoryActivity activity;

	RepairedHistoryCloseListener(RepairedHistoryActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
