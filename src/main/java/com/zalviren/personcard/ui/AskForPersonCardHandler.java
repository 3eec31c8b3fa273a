/*
 * Handles the reply to a card request. It always hides the progress dialog and restores the send
 * button first. When what is 0 and arg1 is 1, it toasts that the request was sent and closes the
 * screen. For other what 0 replies it shows msg.obj's text. For what 1 or 2 it shows the
 * parse-error string.
 */
package com.zalviren.personcard.ui;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.widget.MyToast;
import com.zalviren.personcard.AppResources.ColorRes;
import com.zalviren.personcard.AppResources.StringRes;

// 消息返回处理器
class AskForPersonCardHandler extends Handler {
	final AskForPersonCardActivity activity;
	AskForPersonCardHandler(AskForPersonCardActivity activity){
		this.activity = activity;
	}
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		// These steps undo what the submit listener does before sending, when it greys out and
		// disables the button.
		activity.hideProgressDialog();
		activity.sendButton.setEnabled(true);
		activity.sendButton.setTextColor(activity.getResources().getColor(ColorRes.top_menu_bg_up));
		switch (msg.what) {

		case 0:
			if (msg.arg1 == 1) {
				MyToast.makeText(activity, "请求已发出", "请等待联系人确认", 1000).show();
				activity.finish();
			} else {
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
