/*
 * Shows the outcome of an appointment request after hiding the progress dialog. Here success is
 * what 0 with arg1 0, unlike the add-device handler.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

/**
 * 预约结果的处理函数
 * 
 *
 */
class AppointmentResultHandler extends Handler {

	final AddMakeAppointmentActivity activity;

	AppointmentResultHandler(AddMakeAppointmentActivity activity) {
		this.activity = activity;

	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		// Other arg1 values under what 0 show msg.obj's text. what values other than 0, 1 and 2
		// only hide the dialog.
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 0)// 成功
			{
				activity.displayAlertMessage("预约成功!");
			} else
				activity.displayAlertMessage(msg.obj.toString());
			break;
		case 1:
			activity.displayAlertMessage("预约失败!");
			break;
		case 2:
			activity.displayAlertMessage("预约解析失败!");
			break;
		}

	}

}
