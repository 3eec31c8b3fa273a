/*
 * Closes the work plan screen by finishing its activity when the attached view is clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class ShowWorkPlanCloseListener implements View.OnClickListener {
    final ShowWorkPlanActivity activity;

    ShowWorkPlanCloseListener(ShowWorkPlanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
