/*
 * Copies the photo lists edited in the popup back into the create activity.
 */
package com.zalviren.activity.ui;

import com.bralevex.sdk.widget.CameraPopupWindown;

import java.util.Vector;

class CreateOfferImageEditCallback implements CameraPopupWindown.ImageEditCallback {
	final CreateOfferPhotoItemListener listener;

	CreateOfferImageEditCallback(CreateOfferPhotoItemListener listener) {
		this.listener = listener;
	}

	@Override
	public void refresh(boolean flag, Vector<Boolean> states, Vector<String> paths, Vector<String> tags, Vector<Boolean> checks, int index, Vector<String> files) {
		// selectedIndex is stored even when flag is false, because CreateOfferHandler later reads
		// it.
		this.listener.activity.selectedIndex = index;
		// When flag is true, the activity takes the popup's vectors as its own lists, imageIndex
		// drops by one (3 becomes 2), and the grid redraws.
		if (flag) {
			this.listener.activity.pathList = paths;
			this.listener.activity.checkList = checks;
			this.listener.activity.tagList = tags;
			this.listener.activity.fileList = files;
			CreateOfferActivity createActivity = this.listener.activity;
			createActivity.imageIndex = (-1 + createActivity.imageIndex);
			this.listener.activity.imageAdapter.notifyDataSetChanged();
		}
	}
}
