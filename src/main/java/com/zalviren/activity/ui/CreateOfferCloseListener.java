/*
 * Handles the close control of the create screen: it hides the soft keyboard when a view has
 * focus, then calls confirmBack rather than finishing directly.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CreateOfferCloseListener implements View.OnClickListener {
	final CreateOfferActivity activity;

	CreateOfferCloseListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
		if (this.activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

		this.activity.confirmBack();
	}
}
