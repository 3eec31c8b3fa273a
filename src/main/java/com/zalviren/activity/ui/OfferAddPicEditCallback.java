/*
 * Receives edits from the camera popup and copies them into the activity. The thumbnail index is
 * taken on every call. Only when the call reports a delete are the five vectors replaced, picCount
 * lowered by one and the picture adapter refreshed.
 */
package com.zalviren.activity.ui;

import com.bralevex.sdk.widget.CameraPopupWindown;

import java.util.Vector;

class OfferAddPicEditCallback implements
		CameraPopupWindown.ImageEditCallback {
	final OfferAddPicActivity activity;

	OfferAddPicEditCallback(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void refresh(boolean isDelete, Vector<Boolean> checkedFlags,
			Vector<String> displayFlags, Vector<String> imagesUri,
			Vector<Boolean> editableFlags, int thumbnailIndex,
			Vector<String> filePaths) {
		activity.thumbnailIndex = thumbnailIndex;
		if (isDelete) {
			activity.checkedFlags = checkedFlags;
			activity.displayUris = displayFlags;
			activity.picUris = imagesUri;
			activity.editableFlags = editableFlags;
			activity.filePaths = filePaths;
			activity.picCount--;
			activity.picAdapter.notifyDataSetChanged();
		}
	}
}
