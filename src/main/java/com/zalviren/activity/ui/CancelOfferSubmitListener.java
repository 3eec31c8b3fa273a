/*
 * Sends the cancel request for an activity: it hides the keyboard, shows a progress dialog, then
 * submits the activity id, device GUID, trimmed reason text, app id and title. The reply arrives
 * on the activity's handler.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.MyApplication;
import com.zalviren.activity.request.ActivityFormRequest;

class CancelOfferSubmitListener implements View.OnClickListener {
	final CancelOfferActivity activity;

	CancelOfferSubmitListener(CancelOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
		if (this.activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

		this.activity.displayProgressDialog("正在发送...");
		// The request object is created on the first tap, stored on the activity and reused on
		// later taps.
		if (this.activity.cancelHelper == null)
			this.activity.cancelHelper = new ActivityFormRequest(this.activity, this.activity.handler);
		this.activity.cancelHelper.submit(this.activity.activityId, MyApplication.getGUID(), this.activity.reasonInput.getText().toString().trim(), MyApplication.getInstance().mAppID, this.activity.titleText);
	}
}
