/*
 * Finishes the work plan activity when the view this listener is attached to is clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanBackClickListener implements View.OnClickListener {
    final WorkPlanActivity activity;

    WorkPlanBackClickListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
