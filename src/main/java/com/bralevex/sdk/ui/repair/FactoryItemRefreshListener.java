/*
 * A pull-to-refresh on the factory list requests nothing: it closes the header, hides the footer
 * spinner, marks the list full with tag 3 and the load_full text, then redraws the adapter.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class FactoryItemRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final RepairMainActivity activity;

    FactoryItemRefreshListener(RepairMainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onRefresh() {
    	activity.factoryListView.onRefreshComplete();
    	activity.factoryFooterProgress.setVisibility(View.GONE);
    	activity.factoryListView.setTag(Integer.valueOf(3));
		activity.factoryMoreText.setText(StringIds.load_full);
		activity.factoryAdapter.notifyDataSetChanged();
    }
}
