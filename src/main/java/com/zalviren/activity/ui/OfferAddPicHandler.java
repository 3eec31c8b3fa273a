/*
 * Handles the result of a picture operation posted back to the add-picture screen, and hides the
 * progress dialog on both paths.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;

class OfferAddPicHandler extends Handler {
	final OfferAddPicActivity activity;

	OfferAddPicHandler(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Success needs what 0 and a positive arg1. On success with thumbnailIndex 1, the slot at
		// selectedIndex is marked editable, its file path is set to its display URI, and the popup
		// gets the vectors back before the grid redraws.
		if (msg.what == 0 && msg.arg1 > 0) {
			activity.hideProgressDialog();
			// 编辑缩略图
			if (activity.thumbnailIndex == 1) {
				activity.editableFlags.set(activity.selectedIndex, true);
				activity.filePaths.set(activity.selectedIndex,
						activity.displayUris.get(activity.selectedIndex));
				activity.cameraPopup.setData(activity.checkedFlags,
						activity.displayUris, activity.picUris,
						activity.editableFlags, activity.filePaths);
				activity.picAdapter.notifyDataSetChanged();
			}
		} else {
			activity.hideProgressDialog();
			// 编辑拍照按钮
			activity.cameraPopup.hideButton(false, "".equals(activity.picUris
					.get(activity.selectedIndex)));
		}
	}
}
