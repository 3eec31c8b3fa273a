/*
 * Starts the logo upload, which reports to the activity's uploadHandler.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

import com.bralevex.sdk.logical.appointment.ImageUploader;

class UploadImageClickListener implements View.OnClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	UploadImageClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.imageEditPopup.dismiss();
		this.activity.imageUrl = this.activity.imageUrl
				.replace("file:///", "");

		this.activity.displayProgressDialog("上传图片...");
		ImageUploader uploader = new ImageUploader(this.activity.uploadHandler);
		uploader.uploadFile(this.activity.imageUrl);
	}
}
