/*
 * Receives the choice from a DialogOperateHint prompt and finishes the activity only when the
 * result is true; the dialog id is not used.
 */
package com.zalviren.activity.ui;

import com.bralevex.sdk.widget.DialogOperateHint;

class OfferAddPicDialogListener implements
		DialogOperateHint.MyButtonOperateListener {
	final OfferAddPicActivity activity;

	OfferAddPicDialogListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getOperateResult(int dialogId, boolean result) {
		if (result) {
			activity.finish();
		}
	}
}
