/*
 * Back handler for SelfInforNiknameActivity. After a saved change (modified), it returns the
 * intent flagged nikename_update before finishing, using the requestCode extra as the result code,
 * or 2 when absent.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class NicknameBackClickListener implements View.OnClickListener {
	final SelfInforNiknameActivity activity;

	NicknameBackClickListener(SelfInforNiknameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.modified) {
			int requestCode = activity.intent.getIntExtra("requestCode", 2);
			activity.intent.putExtra("nikename_update", true);
			activity.setResult(requestCode, activity.intent);
			activity.finish();
		} else {
			activity.finish();
		}
	}
}
