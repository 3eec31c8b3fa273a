/*
 * Click handler that empties the confirm-password field of a RegestActivity by writing straight to
 * its package-visible confirmPasswordEdit field.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class ClearConfirmPasswordClickListener implements View.OnClickListener {
	final RegestActivity activity;

	ClearConfirmPasswordClickListener(RegestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmPasswordEdit.setText("");
	}
}
