/*
 * Close button listener for AddMakeAppointmentActivity; a click only finishes that activity, with
 * no result set and no confirmation.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

/**
 * 关闭预约页面的响应函数
 * 
 * 
 */
class AppointmentCloseListener implements android.view.View.OnClickListener {

	final AddMakeAppointmentActivity activity;

	AppointmentCloseListener(AddMakeAppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();// 关闭
	}
}
