/*
 * Pull-to-refresh callback for RepairSSSSActivity that reloads nothing: it ends the refresh, hides
 * the footer progress and shows the list as fully loaded.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairSSSSRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final RepairSSSSActivity activity;

	RepairSSSSRefreshListener(RepairSSSSActivity parent) {
		activity = parent;
	}

	public void onRefresh() {
		activity.listView.onRefreshComplete();
		activity.footerProgress.setVisibility(View.GONE);
		// Tag 3 goes with load_full here, matching what RepairSSSSListHandler sets when a short
		// batch arrives.
		activity.listView.setTag(Integer.valueOf(3));
		activity.footerMoreText.setText(StringIds.load_full);
		activity.adapter.notifyDataSetChanged();
	}
}
