/*
 * Set by the picture grid's item click listener. It copies the camera popup's edited picture lists
 * into the activity and redraws the grid.
 */
package com.zalviren.businesscard.ui;

import com.bralevex.sdk.widget.CameraPopupWindown;

import java.util.Vector;

class ImageEditRefreshCallback implements CameraPopupWindown.ImageEditCallback {
	final PopupItemClickListener listener;

	ImageEditRefreshCallback(PopupItemClickListener listener) {
		this.listener = listener;
	}

	public void refresh(boolean isUpdated, Vector<Boolean> pictureUploadUrls,
			Vector<String> pictureUrls, Vector<String> thumbnailUrls,
			Vector<Boolean> pictureUrlFlags, int thumbIndex,
			Vector<String> newThumbPaths) {
		// The thumbnail index is stored even when nothing changed. The lists, the imageIndex
		// decrement and the grid refresh happen only when isUpdated is true.
		this.listener.activity.thumbIndex = thumbIndex;

		if (isUpdated) {
			this.listener.activity.pictureUrls = pictureUrls;
			this.listener.activity.pictureFlags = pictureUrlFlags;
			this.listener.activity.pictureThumbs = thumbnailUrls;
			this.listener.activity.newPaths = newThumbPaths;

			PopupItemClickListener popupListener = this.listener;
			popupListener.activity.imageIndex -= 1;

			this.listener.activity.gridAdapter.notifyDataSetChanged();
		}
	}
}
