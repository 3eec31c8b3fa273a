package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

/**
 * Picks the avatar from the album (request 998).
 */
class GalleryClickListener implements View.OnClickListener {
	final SelfInformationPhoto photoDialog;

	GalleryClickListener(SelfInformationPhoto pd) {
		this.photoDialog = pd;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		photoDialog.activity.startActivityForResult(intent, 998);
		photoDialog.dismiss();
	}
}
