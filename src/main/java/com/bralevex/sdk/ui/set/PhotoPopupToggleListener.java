/*
 * Click handler that toggles the photo dialog. The dialog is created and shown on the first click;
 * later clicks hide it if it is showing, or show it again if not.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class PhotoPopupToggleListener implements View.OnClickListener {
	final SelfInformationActivity activity;

	PhotoPopupToggleListener(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.photoDialog == null) {
			activity.photoDialog = new SelfInformationPhoto(
					activity);
			activity.photoDialog.show();
		} else if (activity.photoDialog.isShowing()) {
			activity.photoDialog.dismiss();
		} else {
			activity.photoDialog.show();
		}
	}
}
