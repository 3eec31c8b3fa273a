/*
 * Toggles the camera chooser dialog for the logo. The dialog is created with mode 2 and kept in
 * the activity's cameraPhone field.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;

/**
 * 
 * 拍照事件监听，打开照相框
 * 
 */
class CameraClickListener implements View.OnClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	CameraClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// A null or hidden dialog is replaced by a new one and shown. A dialog that is showing is
		// dismissed, so a second tap closes it.
		if (this.activity.cameraPhone == null) {
			this.activity.cameraPhone = new CameraPhoneActivity(this.activity, 2);
			this.activity.cameraPhone.show();
		} else if (this.activity.cameraPhone.isShowing()) {
			this.activity.cameraPhone.dismiss();
		} else {
			this.activity.cameraPhone = new CameraPhoneActivity(this.activity, 2);
			this.activity.cameraPhone.show();
		}
	}
}
