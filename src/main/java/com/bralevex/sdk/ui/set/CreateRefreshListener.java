/*
 * Handles a pull-to-refresh on the created-plans list: it hides that list's footer and requests
 * page 1 again through the activity's create handler.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class CreateRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final WorkPlanActivity activity;

    CreateRefreshListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.createFooterView.setVisibility(View.GONE);
        activity.requestCreateList(1, activity.createHandler, 2, "", false, "");
    }
}
