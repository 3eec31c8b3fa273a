/*
 * Opens IdentityVerifyActivity from LoginPhoneActivity, tagging the intent with the caller's name
 * under the "fromactivity" extra.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Intent;
import android.view.View;

class IdentityVerifyClickListener implements View.OnClickListener {
	final LoginPhoneActivity activity;

	IdentityVerifyClickListener(LoginPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, IdentityVerifyActivity.class);
		intent.putExtra("fromactivity", "LoginPhoneActivity");
		// setFlags replaces any flags and addFlags then adds SINGLE_TOP, so an
		// IdentityVerifyActivity already in the task is brought to the top and reused instead of
		// being stacked anew.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}
}
