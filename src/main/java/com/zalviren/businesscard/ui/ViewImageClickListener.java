/*
 * Opens the full-screen photo viewer for the logo from the image popup, passing a one-item url
 * array at index 0.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.view.View;

import androidsdk.logger.LogX;

import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 展示图片
 * 
 */
class ViewImageClickListener implements View.OnClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	ViewImageClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.imageEditPopup.dismiss();
		Intent gotoPhotoShow = new Intent();

		if (this.activity.imageUploaded) {
			List photoUrlArrays = new ArrayList();

			if (!this.activity.imageUrl.contains("file:///")) {
				photoUrlArrays.add("thumb_" + this.activity.imageUrl);
			} else {
				photoUrlArrays.add(this.activity.imageUrl);
			}
			gotoPhotoShow.putExtra("imageUrl", this.activity.imageUrl);
			gotoPhotoShow.putExtra("index", 0);
			gotoPhotoShow.putExtra("imageUrlArray", (String[]) photoUrlArrays
					.toArray(new String[photoUrlArrays.size()]));
		} else {
			// A logo that isn't uploaded yet is a local file, so the viewer gets the local flag
			// and the raw path is logged.
			gotoPhotoShow.putExtra("imageUrl", this.activity.imageUrl);
			gotoPhotoShow.putExtra("index", 0);
			gotoPhotoShow.putExtra("imageUrlArray",
					new String[] { this.activity.imageUrl });
			gotoPhotoShow.putExtra("local", true);

			LogX.d("name", this.activity.imageUrl);
		}
		gotoPhotoShow.setClass(this.activity, ShowPhoto.class);
		this.activity.startActivity(gotoPhotoShow);
	}
}
