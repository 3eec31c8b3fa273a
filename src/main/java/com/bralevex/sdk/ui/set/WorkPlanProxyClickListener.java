/*
 * Forwards a click to nextLayout, so this view triggers the same action as the save control.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanProxyClickListener implements View.OnClickListener {

    final WorkPlanTitleActivity activity;

    WorkPlanProxyClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextLayout.performClick();
    }
}
