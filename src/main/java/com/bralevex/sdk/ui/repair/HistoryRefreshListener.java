/*
 * Reloads the appointment history from page 1 when the list is pulled down, using mode 2 and the
 * activity's loadHandler for the result.
 */
package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.widget.PullToRefreshListView;

class HistoryRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final HistoryMakeAppointmentActivity activity;

    HistoryRefreshListener(HistoryMakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestAppointments(1, activity.loadHandler, 2, "", false, "");
    }
}
