/*
 * Receives the string picked in the date-time dialog and writes it unchanged into the start time
 * field of the listener's activity.
 */
package com.zalviren.activity.ui;

import com.bralevex.sdk.widget.DateTimeDialog;

class CreateOfferDateCallback implements DateTimeDialog.DateTimeCallback {
	final CreateOfferDateClickListener listener;

	CreateOfferDateCallback(CreateOfferDateClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void setDateTime(String date) {
		this.listener.activity.startTimeText.setText(date);
	}
}
