/*
 * Receives the date and time chosen in the dialog for the plan start field. It parses the text as
 * "yyyy-MM-dd HH:mm" and compares it with the current time. A time in the past is replaced by the
 * activity's current date-time text, so the field never shows a past start.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.DateTimeDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class WorkPlanDateCallback implements DateTimeDialog.DateTimeCallback {

    final WorkPlanDateClickListener listener;

    WorkPlanDateCallback(WorkPlanDateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDateTime(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date nowDate = new Date();
        Date destDate = null;
        try {
            destDate = sdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Millisecond comparison: a chosen time even one minute before now is swapped for
        // getCurrentDateTime().
        if (destDate.getTime() < nowDate.getTime() ) {
            listener.activity.startDateView.setText(listener.activity.getCurrentDateTime());
        }else{
            listener.activity.startDateView.setText(dateTime);
        }
    }
}
