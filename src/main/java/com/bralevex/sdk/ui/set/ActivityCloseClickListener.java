/*
 * Closes the detail activity it was built with by calling finish on it whenever the clicked view
 * is tapped.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class ActivityCloseClickListener implements View.OnClickListener {
    final WorkPlanDetailActivity activity;

    ActivityCloseClickListener(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
