/*
 * Closes the detail screen from its back control, returning result code 1 with the launching
 * intent when `resultData` is set.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final ShowPlanDetailActivity activity;
	
	BackClickListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// With no `resultData`, the activity finishes without setting a result.
		if (activity.resultData != null) {
			activity.setResult(1, activity.getIntent());
			activity.finish();
		} else {
			activity.finish();
		}
	}
}
