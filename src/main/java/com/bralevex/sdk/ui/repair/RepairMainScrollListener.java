/*
 * Loads the next device page when the device list's footer is the last visible row after a
 * scroll-state change.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.StringUtils;

class RepairMainScrollListener implements AbsListView.OnScrollListener {
	final RepairMainActivity activity;

	RepairMainScrollListener(RepairMainActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.deviceListView.onScrollStateChanged(view, scrollState);
		if (!activity.devices.isEmpty()) {
			boolean flag;
			try {
				flag = view.getPositionForView(activity.deviceFooter) == view
						.getLastVisiblePosition();
			} catch (Exception exception) {
              
				flag = false;
			}
			// Tag 1 means more pages exist; setting 2 at once blocks repeat requests until
			// DevicesHandler sets a new tag.
			int i = StringUtils.toInt(activity.deviceListView.getTag());
			if (flag && i == 1) {
				activity.deviceListView
						.setTag(Integer.valueOf(2));
				activity.deviceMoreText
						.setText(StringIds.load_ing);
				activity.deviceFooterProgress.setVisibility(View.VISIBLE);

				// Pages are counted in tens: 20 devices loaded gives page 2, so page 3 is
				// requested, and 25 loaded also requests page 3.
				int page = activity.deviceCount / 10;
				activity.requestDevices(activity.devicePage, page + 1,
						activity.deviceHandler,
						3, MyApplication.getUseID(), false);
			}
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Scroll positions are forwarded so the pull-to-refresh header can follow them.
		activity.deviceListView.onScroll(view, firstVisibleItem,
				visibleItemCount, totalItemCount);
	}
}
