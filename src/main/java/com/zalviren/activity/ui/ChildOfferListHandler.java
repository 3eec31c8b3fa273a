/*
 * Receives the reply to the join request on the main thread and hides the progress dialog first. A
 * what of 0 with arg1 1 triggers a list refresh; any other arg1 and a what of 1 show the message
 * text, and a what of 2 shows a fixed parse-error string.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;

import com.zalviren.activity.AppResources;

class ChildOfferListHandler extends Handler {
	ChildOfferListHandler(ChildOfferListActivity activity) {
		super();
		this.activity = activity;
	}

	final ChildOfferListActivity activity;

	@Override
	public void handleMessage(Message msg) {
		this.activity.hideProgressDialog();

		switch (msg.what) {
			case 0:
				if (msg.arg1 == 1) {
					activity.listView2.clickRefresh();
				} else {
					this.activity.displayAlertMessage(msg.obj.toString());
				}
				break;
			case 1:
				this.activity.displayAlertMessage(msg.obj.toString());
				break;
			case 2:
				this.activity.displayAlertMessage(this.activity.getResources().getString(AppResources.StringResources.net_data_parse_error));
				break;
		}
	}
}
