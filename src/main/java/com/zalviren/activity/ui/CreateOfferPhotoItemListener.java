/*
 * Handles taps in the photo grid. The last position opens or toggles the camera chooser. Any other
 * position records the index in photoCount, prepares the edit popup for it and installs a callback
 * that copies edits back to the activity.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;

class CreateOfferPhotoItemListener implements AdapterView.OnItemClickListener {
	final CreateOfferActivity activity;

	CreateOfferPhotoItemListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
		if (this.activity.popupWindow.isShowing()) {
			this.activity.popupWindow.dismiss();
		}

		// the last item is the "add photo" entry
		if (index == this.activity.pathList.size() - 1) {
			// The chooser is built once and then toggled: a tap while it is showing closes it, and
			// a tap while it is hidden shows it again.
			if (this.activity.cameraActivity == null) {
				this.activity.cameraActivity = new CameraPhoneActivity(this.activity);
				this.activity.cameraActivity.show();
			} else if (this.activity.cameraActivity.isShowing()) {
				this.activity.cameraActivity.dismiss();
			} else {
				this.activity.cameraActivity.show();
			}
		} else {
			// photoCount must be set here, because CreateOfferHandler later uses it as the index
			// of the photo to update.
			this.activity.photoCount = index;
			this.activity.popupWindow.setPosition(index);
			this.activity.popupWindow.hideButton(this.activity.checkList.get(index), false);
			this.activity.popupWindow.showPopup();
			this.activity.popupWindow.setmImageEditCallback(new CreateOfferImageEditCallback(this));
		}
	}
}
