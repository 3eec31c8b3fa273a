package com.bralevex.sdk.ui.threelogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the password field's clear button while the field holds text.
 */
class RegisterPasswordWatcher implements TextWatcher {
	final RegestActivity activity;

	RegisterPasswordWatcher(RegestActivity activity) {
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
		activity.clearPasswordButton.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}
}
