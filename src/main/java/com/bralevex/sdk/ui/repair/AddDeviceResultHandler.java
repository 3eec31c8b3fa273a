/*
 * Shows the server's reply to saving a new device. The progress dialog is hidden before any
 * branch. what 0 with arg1 1 closes the activity with RESULT_OK, and what 1 or 2 shows a fixed
 * failure alert.
 */
package com.bralevex.sdk.ui.repair;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * 添加设备保存到服务器成功，保存结果的处理
 * 
 *
 */
class AddDeviceResultHandler extends Handler{
	
	final AddDeviceActivity activity;
	
	AddDeviceResultHandler(AddDeviceActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1)// 成功
			{
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				// Any other arg1 shows msg.obj as text, so the sender must put a non-null object
				// there or toString throws.
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.displayAlertMessage("设备添加失败!");
			break;
		case 2:
			activity.displayAlertMessage("设备添加时解析失败!");
			break;
		}

	}

}
