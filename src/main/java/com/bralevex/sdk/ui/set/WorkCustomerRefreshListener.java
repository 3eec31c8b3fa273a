/*
 * On a pull-to-refresh, requests page 1 of the customers again through the activity's handler,
 * with 2 as the load mode.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkCustomerRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final WorkCustomerListActivity activity;

    WorkCustomerRefreshListener(WorkCustomerListActivity activity) {
        this.activity = activity;
    }

    public void onRefresh() {
        activity.requestCustomers(1, activity.handler, 2, false, "");
    }
}
