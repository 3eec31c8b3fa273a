package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;

/**
 * Picks the photo from the album (request 998 on the host); PickedImageThread reads the returned
 * Uri when the host hands the result to handleResult.
 */
class GalleryClickListener implements View.OnClickListener {
	final CameraPhoneActivity dialog;

	GalleryClickListener(CameraPhoneActivity dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		dialog.activity.startActivityForResult(intent, 998);
	}
}
