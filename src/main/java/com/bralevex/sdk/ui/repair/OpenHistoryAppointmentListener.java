/*
 * Opens HistoryMakeAppointmentActivity and forwards the "uuid" extra from the intent stored in
 * AddMakeAppointmentActivity; a missing extra is forwarded as null.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class OpenHistoryAppointmentListener implements View.OnClickListener {
	final AddMakeAppointmentActivity activity;
	
	OpenHistoryAppointmentListener(AddMakeAppointmentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, HistoryMakeAppointmentActivity.class);
		intent.putExtra("uuid", activity.intent.getStringExtra("uuid"));
		activity.startActivity(intent);
	}

}
