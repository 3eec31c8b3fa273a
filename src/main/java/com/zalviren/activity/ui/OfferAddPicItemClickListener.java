/*
 * Opens the edit popup for a tapped picture in the grid.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.widget.AdapterView;

class OfferAddPicItemClickListener implements AdapterView.OnItemClickListener {
	final OfferAddPicActivity activity;

	OfferAddPicItemClickListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	// 点击图片弹出编辑框
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) {
		if (activity.cameraPopup.isShowing()) {
			activity.cameraPopup.dismiss();
		}
		// The picture handler reads selectedIndex later. The popup's buttons depend on whether the
		// slot is editable and whether its URI is empty, and a fresh edit callback is attached on
		// each tap.
		activity.selectedIndex = position;
		activity.cameraPopup.setPosition(position);
		activity.cameraPopup.hideButton(
				activity.editableFlags.get(position), "".equals(activity.picUris.get(position)));
		activity.cameraPopup.showPopup();
		activity.cameraPopup.setmImageEditCallback(new OfferAddPicItemEditCallback(this));
	}
}
