/*
 * Toggles the camera dialog from a button: the first tap builds a CameraPhoneActivity dialog and
 * shows it, a tap while it is showing dismisses it, and any other tap shows the same instance
 * again.
 */
package com.zalviren.activity.ui;

import android.view.View;

import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;

class OfferAddPicCameraClickListener implements View.OnClickListener {
	final OfferAddPicActivity activity;

	OfferAddPicCameraClickListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	// 拍照
	@Override
	public void onClick(View view) {
		if (activity.cameraActivity == null) {
			activity.cameraActivity = new CameraPhoneActivity(activity);
			activity.cameraActivity.show();
		} else if (activity.cameraActivity.isShowing()) {
			activity.cameraActivity.dismiss();
		} else {
			activity.cameraActivity.show();
		}
	}
}
