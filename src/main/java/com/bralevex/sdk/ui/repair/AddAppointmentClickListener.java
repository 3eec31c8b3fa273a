/*
 * Click handler for the questions screen that opens AddMakeAppointmentActivity, using the
 * questions activity both as the launch context and as the caller of startActivity.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class AddAppointmentClickListener implements View.OnClickListener {
    final MakeAnPointmentQuestionsActivity activity;

    AddAppointmentClickListener(MakeAnPointmentQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddMakeAppointmentActivity.class);
        activity.startActivity(intent);
    }
}
