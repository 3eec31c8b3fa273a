/*
 * On pull-to-refresh, hides the footer and calls MyBusinessCardActivity's requestData with 1 and
 * operation type 2, passing the activity's handler to receive the result.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

import com.bralevex.sdk.widget.PullToRefreshListView;

class MyBusinessCardRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final MyBusinessCardActivity activity;

    MyBusinessCardRefreshListener(MyBusinessCardActivity myCardActivity) {
        activity = myCardActivity;
    }

    @Override
    public void onRefresh() {
    	activity.footerView.setVisibility(View.GONE);
    	activity.requestData(1, activity.handler, 2, "0", false,"");
    }
}
