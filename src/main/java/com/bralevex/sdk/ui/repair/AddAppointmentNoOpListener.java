package com.bralevex.sdk.ui.repair;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks the appointment date; the chosen day comes back to the activity as result 1 of request 1
 * with the extra "date" ("yyyy-MM-dd").
 */
class AddAppointmentNoOpListener implements View.OnClickListener {
	final AddMakeAppointmentActivity activity;
	
	AddAppointmentNoOpListener(AddMakeAppointmentActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Calendar c = Calendar.getInstance();
		new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker picker, int year, int month, int day) {
				Intent data = new Intent();
				data.putExtra("date", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
				activity.onActivityResult(1, 1, data);
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
	}

}
