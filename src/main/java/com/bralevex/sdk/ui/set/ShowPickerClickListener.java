/*
 * Click handler whose only action is calling confirmExit() on SelfInformationActivity.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class ShowPickerClickListener implements View.OnClickListener {
	final SelfInformationActivity activity;

	ShowPickerClickListener(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmExit();
	}
}
