/*
 * Handles the nickname save reply for SelfInforNiknameActivity, first hiding the progress dialog.
 * Code 0 with arg1 0 is success: the edited text is stored as both NIKE_Name and CN_Name, in
 * memory and as properties. The keyboard is then hidden, the result is set with the
 * nikename_update flag, the screen finishes and a personinfo refresh broadcast is sent. Other
 * code-0 replies and code 1 show msg.obj, which must be non-null; codes 1 and 2 also clear
 * modified.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;

class NicknameUpdateHandler extends Handler {
	final SelfInforNiknameActivity activity;

	NicknameUpdateHandler(SelfInforNiknameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 0) {
				Toast.makeText(activity, "昵称更新成功!", Toast.LENGTH_LONG)
						.show();
				activity.modified = true;
				MyApplication.getInstance().NIKE_Name = activity.nikeNameEdit
						.getText().toString();

				MyApplication.getInstance().CN_Name = activity.nikeNameEdit
						.getText().toString();

				MyApplication.getInstance().setProperty("NIKE_Name",
						activity.nikeNameEdit.getText().toString());

				MyApplication.getInstance().setProperty("CN_Name",
						activity.nikeNameEdit.getText().toString());

				// The result code comes from the caller's requestCode extra, or 2 when absent, the
				// same rule the back button uses.
				int requestCode = activity.intent.getIntExtra("requestCode", 2);
				activity.intent.putExtra("nikename_update", true);

				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.nikeNameEdit
						.getWindowToken(), 0);

				activity.setResult(requestCode, activity.intent);
				activity.finish();
				activity.sendBroadcast(new Intent(
						"com.bralevex.sdk.refresh.personinfo"));
			} else {
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.displayAlertMessage(msg.obj.toString());
			activity.modified = false;
			break;
		case 2:
			activity.displayAlertMessage("网络状况不好，请稍后再试!");
			activity.modified = false;
			break;
		}
	}
}
