/*
 * Takes the answer to a plan state change: it first hides the progress dialog and re-enables the
 * clicked button. Then what 1 and 2 show a network-failure alert, what 0 with arg1 1 shows the
 * message in obj, and any other what 0 shows a toast and sends an empty message 0 to the adapter's
 * external handler.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class WorkPlanHandler extends Handler {

	final WorkPlanAdapter2 adapter;

	WorkPlanHandler(WorkPlanAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		adapter.activity.hideProgressDialog();
		adapter.clickedView.setClickable(true);
		switch (msg.what) {
		case 1:
			adapter.activity
					.displayAlertMessage("操作失败,可能是网络原因!");
			break;
		case 0:
			int statCode = msg.arg1;
			String state = "";
			if (statCode == 1) {
				String message = msg.obj.toString();
				adapter.activity.displayAlertMessage(message);
			} else {
				Bundle data = msg.getData();
				state = data.getString("operation");
				String displayMessage = "";
				if (!"".equals(state)) {
					displayMessage = "操作成功!";
				} else {
					displayMessage = "操作成功!";
				}
				adapter.activity.displayToast(displayMessage);
				adapter.handler.sendEmptyMessage(0);
			}
			break;
		case 2:
			adapter.activity
					.displayAlertMessage("操作失败,可能是网络原因!");
			break;
		default:
			break;
		}
	}
}
