/*
 * Answers a confirm dialog on the edit screen. The positive button finishes the activity; any
 * other button, whatever its index, keeps the screen open.
 */
package com.zalviren.businesscard.ui;

import com.bralevex.sdk.widget.DialogOperateHint;

class ExitDialogListener implements DialogOperateHint.MyButtonOperateListener {
	final AddOrEditMyBusinessCardActivity activity;

	ExitDialogListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void getOperateResult(int buttonIndex, boolean isPositiveButton) {
		if (isPositiveButton)
			this.activity.finish();
	}
}
