/*
 * Click handler that empties the phone-number field of the FindPwd screen it was built with.
 */
package com.bralevex.sdk;

import android.view.View;

class ClearPhoneListener implements View.OnClickListener {

	final FindPwd activity;

	ClearPhoneListener(final FindPwd findPwd) {
		activity = findPwd;
	}

	@Override
	public void onClick(final View v) {
		activity.phoneInput.setText("");
	}
}
