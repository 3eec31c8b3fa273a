/*
 * Handles result messages for the business detail save. It first removes the progress dialog and
 * makes the save button clickable again, undoing what the save click set up. A message with what 0
 * and arg1 1 counts as success; any other outcome shows an alert with the message text or a
 * network warning.
 */
package com.bralevex.sdk.ui.set;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

class BusinessDetailHandler2 extends Handler {

	final BusinessDetailActivity activity;
	
	BusinessDetailHandler2(BusinessDetailActivity activity){
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		activity.saveButton.setClickable(true);
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				activity.displayToast("保存成功!");
				String userName = "";
				String password = "";
				// Field 0 is stored as the user name and field 1 as the password; with fewer
				// fields the missing values are saved as empty strings.
				if (activity.fieldViews.size() > 0) {
					userName = activity.fieldViews.get(0).valueView.getText().toString().trim();
					if (activity.fieldViews.size() > 1) {
						password = activity.fieldViews.get(1).valueView.getText().toString().trim();
					}
				}
				
				SharedPreferences.Editor editor = activity.prefs.edit();
				editor.putString(BusinessDetailActivity.usernameKey, userName == null ? "" : userName);
				editor.putString(BusinessDetailActivity.passwordKey, password == null ? "" : password);
				// commit writes synchronously, so the stored values are on disk before finish
				// closes the screen.
				editor.commit();
				
				activity.finish();
			} else {
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.displayAlertMessage(msg.obj.toString());
			break;
		case 2:
			activity.displayAlertMessage("网络状况不好，请稍后再试!");
			break;
		default:
			break;
		}
	}
	
}
