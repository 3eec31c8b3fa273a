/*
 * Handles the back button of the cancel screen: it hides the soft keyboard when a view holds
 * focus, then finishes the activity.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CancelOfferBackListener implements View.OnClickListener {
	final CancelOfferActivity activity;

	CancelOfferBackListener(CancelOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
		// With no focused view there is no window token to pass, so the keyboard step is skipped.
		if (this.activity.getCurrentFocus() != null) {
			inputMethodManager.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

		this.activity.finish();
	}
}
