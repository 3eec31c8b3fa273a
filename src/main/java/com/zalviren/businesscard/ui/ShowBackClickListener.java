/*
 * Finishes the card show activity it was built with whenever the view it listens to is clicked.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

class ShowBackClickListener implements View.OnClickListener {
	final BusinessCardShowActivity activity;

	ShowBackClickListener(BusinessCardShowActivity showActivity) {
		activity = showActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
