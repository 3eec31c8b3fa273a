/*
 * Shows an alert on the detail activity for a message with `what` 0, unless `arg1` is 1; other
 * codes are ignored.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class AlertHandler extends Handler {
	final ShowPlanDetailActivity activity;
	
	AlertHandler(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			if (!(message.arg1 == 1)) {
				// `obj` must be non-null, because `toString` is called on it directly.
				activity.displayAlertMessage(message.obj.toString());
			}
			break;
		}
	}
}
