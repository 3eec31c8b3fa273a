package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final NewAddMakeAnPointmentActivity activity;

	RepairRefreshListener(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {

		// A pull never reloads here. It ends the refresh at once, hides the footer progress and
		// marks the list fully loaded.
		activity.repairListView.onRefreshComplete();
		activity.repairFooterProgress.setVisibility(View.GONE);
		activity.repairListView.setTag(3);
		activity.repairFooterMoreText.setText(StringIds.load_full);
		activity.repairAdapter.notifyDataSetChanged();
	}
}
