/*
 * Opens the shared date-time dialog and attaches a fresh callback, so the picked value lands in
 * the start time field.
 */
package com.zalviren.activity.ui;

import android.view.View;

class CreateOfferDateClickListener implements View.OnClickListener {
	final CreateOfferActivity activity;

	CreateOfferDateClickListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.dateTimeDialog.show();
		this.activity.dateTimeDialog.setmDateTimeCallback(new CreateOfferDateCallback(this));
	}
}
