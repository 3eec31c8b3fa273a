/*
 * Opens AZContactActivity for a result under request code 1, which the activity must match when
 * the picked contact comes back.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class EmergencyContactPickListener implements View.OnClickListener {

	final EmergencyContactActivity activity;
	
	EmergencyContactPickListener(EmergencyContactActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AZContactActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
