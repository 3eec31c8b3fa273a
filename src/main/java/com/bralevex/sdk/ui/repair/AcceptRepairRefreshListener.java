/*
 * Pull-to-refresh callback for AcceptRepairActivity that fetches nothing: it ends the refresh at
 * once, hides the footer spinner and marks the list as fully loaded.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class AcceptRepairRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final AcceptRepairActivity activity;

	AcceptRepairRefreshListener(AcceptRepairActivity parent) {
		activity = parent;
	}

	public void onRefresh() {
		activity.repairListView.onRefreshComplete();
		activity.footerProgress.setVisibility(View.GONE);
		// Tag 3 is set together with the load_full footer text, the same pairing the list handlers
		// in this package write when a short page arrives.
		activity.repairListView.setTag(Integer.valueOf(3));
		activity.footerMoreText.setText(StringIds.load_full);
		activity.repairAdapter.notifyDataSetChanged();
	}
}
