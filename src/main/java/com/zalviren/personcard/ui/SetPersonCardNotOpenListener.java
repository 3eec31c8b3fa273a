/*
 * Makes the not-open box exclusive. Checking it clears the open and reject boxes, and tapping it
 * while checked re-checks it, so it cannot be cleared by itself.
 */
package com.zalviren.personcard.ui;

import android.view.View;

final class SetPersonCardNotOpenListener implements View.OnClickListener {

	final SetPersonCardOpenActivity activity;
	SetPersonCardNotOpenListener(SetPersonCardOpenActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if (activity.notOpenBox.isChecked()) {
			activity.openBox.setChecked(false);
			activity.rejectBox.setChecked(false);
		}else{
			activity.notOpenBox.setChecked(true);
		}
	}
}
