/*
 * On click, guests are routed to the guest guide. Anyone else gets WorkPlanTitleActivity started
 * for a result, and that result returns to the activity under request code 7.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class WorkPlanAddClickListener implements View.OnClickListener {
    final WorkPlanActivity activity;

    WorkPlanAddClickListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 编辑头
        if (activity.isGuestMode()) {
            activity.guestGuide();
            return;
        }

        Intent intent = new Intent(activity, WorkPlanTitleActivity.class);
        activity.startActivityForResult(intent, 7);

    }
}
