/*
 * Guests are sent to the guest guide; other users get a confirm dialog of operate type 1 whose
 * text includes childCount.
 */
package com.zalviren.activity.ui;

import android.view.View;

class ChildOfferCreateListener implements View.OnClickListener {
	final ChildOfferListActivity activity;

	ChildOfferCreateListener(ChildOfferListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (this.activity.isGuestMode())
			this.activity.guestGuide();
		else
			this.activity.showConfirmDialog("您将参与以下" + this.activity.childCount + "项子活动，若需要分别参加，请点击“取消”，进入子活动详情操作！", 1);
	}
}
