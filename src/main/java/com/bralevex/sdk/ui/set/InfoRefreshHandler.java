/*
 * Handler that calls uploadHead() on SelfInformationActivity for any message, on the handler's
 * thread, whatever its what code.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class InfoRefreshHandler extends Handler {
	final SelfInformationActivity activity;

	InfoRefreshHandler(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.uploadHead();
	}
}
