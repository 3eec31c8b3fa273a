/*
 * Sends the back button click to the activity's confirmBack method; this listener adds no logic of
 * its own.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

/**
 * 
 * 返回按钮  确认返回
 * 
 */
class PrimaryActionClickListener implements View.OnClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	PrimaryActionClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.confirmBack();
	}
}
