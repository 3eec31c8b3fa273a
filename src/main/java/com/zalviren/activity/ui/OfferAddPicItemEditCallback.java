/*
 * Applies camera popup edits for a picture opened from the grid, reaching the activity through the
 * click listener that created it. The thumbnail index is copied on each call. Only a delete swaps
 * in the popup's five vectors, reduces picCount by one and redraws the adapter.
 */
package com.zalviren.activity.ui;

import com.bralevex.sdk.widget.CameraPopupWindown;

import java.util.Vector;

class OfferAddPicItemEditCallback implements CameraPopupWindown.ImageEditCallback {
	final OfferAddPicItemClickListener parent;

	OfferAddPicItemEditCallback(OfferAddPicItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void refresh(boolean isDelete, Vector<Boolean> checkedFlags,
			Vector<String> displayFlags, Vector<String> imagesUri,
			Vector<Boolean> editableFlags, int thumbnailIndex,
			Vector<String> filePaths) {
		parent.activity.thumbnailIndex = thumbnailIndex;
		if (isDelete) {
			parent.activity.checkedFlags = checkedFlags;
			parent.activity.displayUris = displayFlags;
			parent.activity.picUris = imagesUri;
			parent.activity.editableFlags = editableFlags;
			parent.activity.filePaths = filePaths;
			parent.activity.picCount--;
			parent.activity.picAdapter.notifyDataSetChanged();
		}
	}
}
