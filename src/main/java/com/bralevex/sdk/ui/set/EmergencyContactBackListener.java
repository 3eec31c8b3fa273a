/*
 * Finishes the emergency contact screen when its back control is clicked, without setting any
 * result.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class EmergencyContactBackListener implements View.OnClickListener {

	final EmergencyContactActivity activity;
	
	EmergencyContactBackListener(EmergencyContactActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
