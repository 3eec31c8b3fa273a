/*
 * On click, a guest is sent to the guest guide. Anyone else gets PlanChildGroupActivity for the
 * fixed MY_STAFF group, with that code passed as both groupCode and uuid and the staff flag set.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class MyStaffClickListener implements View.OnClickListener {
    final WorkPlanActivity activity;

    MyStaffClickListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isGuestMode()) {
            activity.guestGuide();
            return;
        }

        Intent intent = new Intent(activity, PlanChildGroupActivity.class);
        intent.putExtra("groupCode", "MY_STAFF");
        intent.putExtra("uuid", "MY_STAFF");
        intent.putExtra("groupName", "我的下级");
        intent.putExtra("staff", true);
        activity.startActivity(intent);
    }
}
