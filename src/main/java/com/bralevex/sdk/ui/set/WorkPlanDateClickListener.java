/*
 * Shows the date-time dialog for the plan start field and attaches a fresh WorkPlanDateCallback on
 * each click. The chosen value is written back to the same activity.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanDateClickListener implements View.OnClickListener {

    final WorkPlanTitleActivity activity;

    WorkPlanDateClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dateTimeDialog.show();
        activity.dateTimeDialog.setmDateTimeCallback(new WorkPlanDateCallback(this));
    }
}
