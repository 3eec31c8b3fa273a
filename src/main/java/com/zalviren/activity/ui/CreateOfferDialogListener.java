/*
 * Finishes the create screen when the confirm dialog reports a true flag; a false flag keeps the
 * screen open.
 */
package com.zalviren.activity.ui;

import com.bralevex.sdk.widget.DialogOperateHint;

class CreateOfferDialogListener implements DialogOperateHint.MyButtonOperateListener {
	final CreateOfferActivity activity;

	CreateOfferDialogListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getOperateResult(int operateType, boolean flag) {
		if (flag)
			this.activity.finish();
	}
}
