/*
 * Closes the work customer list by finishing its activity when the attached view is clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkCustomerListCloseListener implements View.OnClickListener {
    final WorkCustomerListActivity activity;

    WorkCustomerListCloseListener(WorkCustomerListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
