/*
 * Reloads the business list when the user pulls to refresh. It calls requestData with mode 2, and
 * the activity's handler receives the result.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class BindDataRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final BindBusinessDataActivity activity;

    BindDataRefreshListener(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestData(2, activity.handler);
    }
}
