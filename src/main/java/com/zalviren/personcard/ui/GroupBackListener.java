/*
 * Back-button click listener that only calls finish on PersonCardShowFromGroupActivity.
 */
package com.zalviren.personcard.ui;

import android.view.View;

/** 名片夹返回按钮 */
class GroupBackListener implements View.OnClickListener {
	final PersonCardShowFromGroupActivity activity;

	GroupBackListener(PersonCardShowFromGroupActivity groupActivity) {
		super();
		this.activity = groupActivity;
	}

	/**
	 * 返回
	 */
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
