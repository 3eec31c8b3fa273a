/*
 * Item click handler for the history list; it separates clicks on position 0 from other clicks and
 * compares the clicked view with the activity's footerView.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final HistoryMakeAppointmentActivity activity;

    HistoryItemClickListener(HistoryMakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (position != 0) {
            if (view == activity.footerView) {
            }
        }
    }
}
