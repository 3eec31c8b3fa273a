/*
 * Click handler that calls hideKeyboardAndFinish on the FindPwd screen it was built with.
 */
package com.bralevex.sdk;

import android.view.View;

class GetCodeClickListener implements View.OnClickListener {
	final FindPwd activity;

	GetCodeClickListener(final FindPwd findPwd){
		activity = findPwd;
	}

	@Override
	public void onClick(final View v) {
		activity.hideKeyboardAndFinish();
	}
}
