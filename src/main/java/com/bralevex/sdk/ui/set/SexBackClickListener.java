/*
 * Back handler for SelfInforSexActivity. When a change was saved (changed), it returns the intent
 * flagged sex_update before finishing, using the requestCode extra as the result code, or 3 when
 * absent.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class SexBackClickListener implements View.OnClickListener {
	final SelfInforSexActivity activity;

	SexBackClickListener(SelfInforSexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.changed) {
			int requestCode = activity.intent.getIntExtra("requestCode", 3);
			activity.intent.putExtra("sex_update", true);
			activity.setResult(requestCode, activity.intent);
			activity.finish();
		} else {
			activity.finish();
		}
	}
}
