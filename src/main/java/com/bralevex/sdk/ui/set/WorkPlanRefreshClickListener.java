/*
 * Asks the activity to show its leave confirmation when the bound view is clicked, through
 * showBackConfirm.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanRefreshClickListener implements View.OnClickListener {

    final WorkPlanTitleActivity activity;

    WorkPlanRefreshClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showBackConfirm();
    }
}
