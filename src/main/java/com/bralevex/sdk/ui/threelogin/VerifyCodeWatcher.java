package com.bralevex.sdk.ui.threelogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the SMS code field's clear button while the field holds text.
 */
class VerifyCodeWatcher implements TextWatcher {
	final RegestActivity activity;

	VerifyCodeWatcher(RegestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.clearVerifyCodeButton.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}
}
