/*
 * Opens the customer list when the customer field is clicked. The result comes back to the work
 * plan screen with request code 4.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class WorkPlanCustomerClickListener implements View.OnClickListener {

    final WorkPlanTitleActivity activity;

    WorkPlanCustomerClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WorkCustomerListActivity.class);
        activity.startActivityForResult(intent, 4);
    }
}
