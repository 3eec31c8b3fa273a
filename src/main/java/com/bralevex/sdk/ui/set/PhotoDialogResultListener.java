/*
 * Dialog result callback that finishes SelfInformationActivity when the operation reports success;
 * the result number is ignored and a failure does nothing.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.DialogOperateHint;

class PhotoDialogResultListener implements DialogOperateHint.MyButtonOperateListener {
	final SelfInformationActivity activity;

	PhotoDialogResultListener(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getOperateResult(int result, boolean issuc) {
		if (issuc)
			activity.finish();
	}
}
