/*
 * Click handler that dismisses the activity's sexDialog; sexDialog must already be set when the
 * click arrives.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final SelfInformationActivity activity;

	DismissDialogClickListener(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sexDialog.dismiss();
	}
}
