/*
 * Main-thread handler that reports the outcome of a delete request to RepairMainActivity: it hides
 * the progress dialog, shows a message, and after a successful delete reloads the history list.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;

class RepairDeleteHandler extends Handler {

	final RepairMainActivity activity;

	RepairDeleteHandler(RepairMainActivity parent) {
		activity = parent;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		String text = "";
		switch (msg.what) {
		// For what 0, an arg1 of 1 shows the fixed success text and requests history again; any
		// other arg1 shows msg.obj's text, so obj must be non-null in that case.
		case 0:
			if (msg.arg1 == 1) {
				text = "预约单删除成功!";
			} else {
				text = msg.obj.toString();
			}
			if (msg.arg1 == 1) {
				activity.displayAlertMessage(text);
				activity.requestHistories(1, activity.historyHandler, 2,
						MyApplication.getUseID(), false);
			} else {
				activity.displayAlertMessage(text);
			}
			break;
		// For what 1 and what 2, each case shows its own fixed text and nothing is reloaded; any
		// other what value only hides the dialog.
		case 1:
			text = "预约单删除失败!";
			activity.displayAlertMessage(text);
			break;
		case 2:
			text = "预约单删除时解析失败!";
			activity.displayAlertMessage(text);
			break;
		}
	}
}
