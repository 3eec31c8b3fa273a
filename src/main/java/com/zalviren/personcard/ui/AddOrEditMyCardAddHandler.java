/*
 * Handles the reply to adding a card on the UI thread. It always hides the progress dialog and
 * re-enables the save button first, whatever the reply. When what is 0 and arg1 is 1, it shows a
 * toast, returns result code 1 and closes the screen. Otherwise it shows an alert: the text of
 * msg.obj for what 0, or a parse-error string for what 1 or 2.
 */
package com.zalviren.personcard.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zalviren.personcard.AppResources.ColorRes;
import com.zalviren.personcard.AppResources.StringRes;

// 添加名片时接收结果的Handler
class AddOrEditMyCardAddHandler extends Handler {
	final AddOrEditMyCardActivity activity;
	AddOrEditMyCardAddHandler(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// These reset steps run before the switch, so a what value with no case still gets a
		// usable button back.
		activity.hideProgressDialog();
		activity.saveButton.setEnabled(true);
		activity.saveButton.setTextColor(activity.getResources().getColor(ColorRes.top_menu_bg_up));

		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
				activity.setResult(1);
				activity.finish();
			} else {
				// msg.obj must be non-null here, since toString() is called on it to build the
				// alert text.
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
		case 2:
			activity.displayAlertMessage(activity.getResources().getString(StringRes.net_data_parse_error));
			break;
		}
	}
}
