/*
 * Makes the reject box exclusive: checking it clears open and not-open. Unchecking it falls back
 * to not-open being checked.
 */
package com.zalviren.personcard.ui;

import android.view.View;

final class SetPersonCardRejectListener implements View.OnClickListener {

	final SetPersonCardOpenActivity activity;
	SetPersonCardRejectListener(SetPersonCardOpenActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if (activity.rejectBox.isChecked()) {
			activity.openBox.setChecked(false);
			activity.notOpenBox.setChecked(false);
		}else{
			activity.notOpenBox.setChecked(true);
		}
	}

}
