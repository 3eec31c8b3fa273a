/*
 * Click handler that closes the history screen by finishing its activity, so the screen beneath it
 * on the back stack shows again.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final HistoryMakeAppointmentActivity activity;

    BackClickListener(HistoryMakeAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
