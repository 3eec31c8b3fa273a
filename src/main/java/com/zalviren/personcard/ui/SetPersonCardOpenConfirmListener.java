/*
 * Writes the localized label of the first checked box (open, not-open, reject) as the "set" extra
 * and returns result code 5. AddOrEditMyCardSaveListener maps that label to PUBLIC, PRIVATE or
 * REJECT. If no box is checked, no "set" extra is added.
 */
package com.zalviren.personcard.ui;

import android.view.View;

import com.zalviren.personcard.AppResources.StringRes;

final class SetPersonCardOpenConfirmListener implements View.OnClickListener{

	final SetPersonCardOpenActivity activity;
	SetPersonCardOpenConfirmListener(SetPersonCardOpenActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.openBox.isChecked()) {
			activity.resultIntent.putExtra("set", activity.getResources()
					.getString(StringRes.personcard_open));
		} else if (activity.notOpenBox.isChecked()) {
			activity.resultIntent.putExtra("set", activity.getResources()
					.getString(StringRes.personcard_notopen));
		} else if (activity.rejectBox.isChecked()) {
			activity.resultIntent.putExtra("set", activity.getResources()
					.getString(StringRes.personcard_reject));
		}
		activity.setResult(5, activity.resultIntent);
		activity.finish();
	}

}
