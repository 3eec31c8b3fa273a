/*
 * Handles the sex save reply, first hiding the progress dialog. Code 0 with arg1 0 toasts success,
 * sets changed, and stores the code in MyApplication and as the Sex property. It then returns
 * sex_update with the requestCode extra (default 3) before finishing. Other code-0 replies and
 * code 1 show msg.obj; codes 1 and 2 clear changed.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;

class SexUpdateHandler extends Handler {
	final SelfInforSexActivity activity;

	SexUpdateHandler(SelfInforSexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 0) {
				Toast.makeText(activity, "性别更新成功!", Toast.LENGTH_LONG)
						.show();
				activity.changed = true;
				MyApplication.getInstance().nSex = activity.sex;
				MyApplication.getInstance().setProperty("Sex",
						new StringBuilder(String.valueOf(activity.sex))
								.toString());
				int requestCode = activity.intent.getIntExtra("requestCode", 3);
				activity.intent.putExtra("sex_update", true);
				activity.setResult(requestCode, activity.intent);
				activity.finish();
			} else {
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.displayAlertMessage(msg.obj.toString());
			activity.changed = false;
			break;
		case 2:
			activity.displayAlertMessage("网络状况不好，请稍后再试!");
			activity.changed = false;
			break;
		}
	}
}
