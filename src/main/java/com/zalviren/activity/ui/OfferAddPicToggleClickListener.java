/*
 * Shows or hides the picture area on each tap. picsChanged records whether bodyLayout was last
 * made visible, so a tap while the flag is false shows the area.
 */
package com.zalviren.activity.ui;

import android.view.View;

class OfferAddPicToggleClickListener implements View.OnClickListener {
	final OfferAddPicActivity activity;

	OfferAddPicToggleClickListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	// 切换照片的显示/隐藏
	@Override
	public void onClick(View view) {
		if (!activity.picsChanged) {
			activity.bodyLayout.setVisibility(View.VISIBLE);
			activity.picsChanged = true;
		} else {
			activity.bodyLayout.setVisibility(View.GONE);
			activity.picsChanged = false;
		}
	}
}
