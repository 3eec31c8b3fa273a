/*
 * Makes the open box exclusive: checking it clears not-open and reject. Unchecking it checks
 * not-open instead, so one choice stays selected.
 */
package com.zalviren.personcard.ui;

import android.view.View;

final class SetPersonCardOpenExclusiveListener implements View.OnClickListener {

	final SetPersonCardOpenActivity activity;
	SetPersonCardOpenExclusiveListener(SetPersonCardOpenActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if (activity.openBox.isChecked()) {
			activity.notOpenBox.setChecked(false);
			activity.rejectBox.setChecked(false);
		}else{
			activity.notOpenBox.setChecked(true);
		}
	}

}
