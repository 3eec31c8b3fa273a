package com.bralevex.sdk.ui.repair;

import android.view.View;

/**
 * Consumes clicks without doing anything; the stored activity is never read.
 */
class AddAppointmentNoOpListener implements View.OnClickListener {
	final AddMakeAppointmentActivity activity;
	
	AddAppointmentNoOpListener(AddMakeAppointmentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
	}

}
