/*
 * Receives the save result. It hides the progress dialog and re-enables the save button with the
 * menu color, undoing the state set by the submit listener. A what of 0 with arg1 1 sets result
 * code 2 and closes the screen; other replies show an alert, and a what of 2 shows a parse-error
 * string.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.utils.GetSdkDataUtil;

class CreateOfferResultHandler extends Handler {
	CreateOfferResultHandler(CreateOfferActivity activity) {
		super();
		this.activity = activity;
	}

	final CreateOfferActivity activity;

	@Override
	public void handleMessage(Message msg) {
		this.activity.hideProgressDialog();
		this.activity.saveButton.setEnabled(true);
		this.activity.saveButton.setTextColor(GetSdkDataUtil.getTopMenuUpColor());
		switch (msg.what) {
			case 0:
				if(msg.arg1==1){
					this.activity.setResult(2);
					this.activity.finish();
				}else{
					this.activity.displayAlertMessage(msg.obj.toString());
				}
				break;
			case 1:
				this.activity.displayAlertMessage(msg.obj.toString());
				break;
			case 2:
				this.activity.displayAlertMessage(this.activity.getResources().getString(com.zalviren.activity.AppResources.StringResources.net_data_parse_error));
				break;
		}
	}
}
