/*
 * Records whether the logo upload succeeded and shows the matching status text under the logo. The
 * progress dialog shown by the upload click is hidden on both paths.
 */
package com.zalviren.businesscard.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalviren.businesscard.AppResources;

class UploadImageHandler extends Handler {
	final AddOrEditMyBusinessCardActivity activity;

	UploadImageHandler(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Success needs what 0 and a positive arg1. Anything else counts as a failure: it sets
		// imageUploaded to false and resets the popup buttons to the not-uploaded state.
		if ((msg.what == 0) && (msg.arg1 > 0)) {
			this.activity.hideProgressDialog();
			this.activity.imageUploaded = true;
			this.activity.hintView.setText(this.activity.getResources()
					.getString(AppResources.StringRes.uploadingsuccess));
			this.activity.hintView.setVisibility(View.VISIBLE);
		} else {
			this.activity.hideProgressDialog();
			this.activity.imageUploaded = false;
			this.activity.hintView.setText(this.activity.getResources()
					.getString(AppResources.StringRes.uploadingfail));
			this.activity.hintView.setVisibility(View.VISIBLE);
			this.activity
					.setButtonVisibility(this.activity.imageUploaded, false);
		}
	}
}
