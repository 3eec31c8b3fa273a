/*
 * Copies edited picture lists from the camera popup into the activity and redraws the picture
 * grid. It does the same work as ImageEditRefreshCallback but holds the activity directly.
 */
package com.zalviren.businesscard.ui;

import com.bralevex.sdk.widget.CameraPopupWindown;

import java.util.Vector;

class PhotoEditCallback implements CameraPopupWindown.ImageEditCallback {

	final AddOrEditMyBusinessCardActivity activity;

	PhotoEditCallback(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void refresh(boolean isUpdated, Vector<Boolean> pictureUploadUrls,
			Vector<String> pictureUrls, Vector<String> thumbnailUrls,
			Vector<Boolean> pictureUrlFlags, int thumbIndex,
			Vector<String> newThumbPaths) {
		// thumbIndex is kept on every call. The lists and imageIndex change only when isUpdated is
		// true.
		this.activity.thumbIndex = thumbIndex;

		if (isUpdated) {
			this.activity.pictureUrls = pictureUrls;
			this.activity.pictureThumbs = thumbnailUrls;
			this.activity.pictureFlags = pictureUrlFlags;
			this.activity.newPaths = newThumbPaths;

			this.activity.imageIndex -= 1;

			this.activity.gridAdapter.notifyDataSetChanged();
		}
	}
}
