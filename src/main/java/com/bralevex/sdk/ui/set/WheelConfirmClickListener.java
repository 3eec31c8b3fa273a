/*
 * Confirm handler for the sex wheel: it closes sexDialog and copies the wheel's current entry from
 * sexItems into sexText.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WheelConfirmClickListener implements View.OnClickListener {
	final SelfInformationActivity activity;

	WheelConfirmClickListener(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sexDialog.dismiss();
		activity.sexText.setText(activity.sexItems[activity.sexWheel
				.getCurrentItem()]);
	}
}
