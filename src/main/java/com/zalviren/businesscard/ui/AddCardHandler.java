/*
 * Handles the reply to an add-card request on the add or edit screen. Only what 0 with arg1 1
 * counts as success: it shows a toast, sets result code 1 and closes the screen. Every other
 * outcome leaves the screen open and shows an alert.
 */
package com.zalviren.businesscard.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zalviren.businesscard.AppResources;

class AddCardHandler extends Handler {
	final AddOrEditMyBusinessCardActivity activity;

	AddCardHandler(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// These steps run before the switch, so the progress dialog and the save button that the
		// save click disabled are restored for every outcome, including unknown what values.
		this.activity.hideProgressDialog();
		this.activity.saveButton.setEnabled(true);
		this.activity.saveButton.setTextColor(this.activity.getResources()
				.getColor(AppResources.ColorRes.top_menu_bg_up));
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				Toast.makeText(this.activity, "添加成功", Toast.LENGTH_SHORT).show();
				this.activity.setResult(1);
				this.activity.finish();
			} else {
				this.activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			this.activity
					.displayAlertMessage(this.activity
							.getResources()
							.getString(
									AppResources.StringRes.net_data_parse_error));
			break;
		case 2:
			this.activity
					.displayAlertMessage(this.activity
							.getResources()
							.getString(
									AppResources.StringRes.net_data_parse_error));
			break;
		}
	}
}
