package com.zalviren.businesscard.ui;

import android.view.View;

/**
 * Closes the card show screen by finishing its activity.
 */
class ShowBackClickListener implements View.OnClickListener {
	final BusinessCardShowActivity activity;

	ShowBackClickListener(BusinessCardShowActivity paramBusinessCardShowActivity) {
		activity = paramBusinessCardShowActivity;
	}

	@Override
	public void onClick(View paramView) {
		activity.finish();
	}
}
