/*
 * Click handler that empties the verification-code field of the FindPwd screen it was built with.
 */
package com.bralevex.sdk;

import android.view.View;

class ClearPasswordListener implements View.OnClickListener {
	final FindPwd activity;

	ClearPasswordListener(final FindPwd fpwd) {
		activity = fpwd;
	}

	@Override
	public void onClick(final View v) {
		activity.verifyInput.setText("");
	}
}
