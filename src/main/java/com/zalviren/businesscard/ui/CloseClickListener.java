/*
 * Finishes the card library activity when its close button is clicked.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final BusinessCardLibraryActivity activity;

	CloseClickListener(BusinessCardLibraryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.finish();
	}
}
