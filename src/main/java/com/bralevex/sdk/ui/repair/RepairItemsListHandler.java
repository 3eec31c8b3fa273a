/*
 * Applies the result of a repair-item page load to a pull-to-refresh list. On success (what 0) it
 * passes the page to handleRepairResult, sets the list's tag and footer to show whether more pages
 * remain, and ends the running refresh according to arg1. A missing payload shows the empty
 * footer. Codes 1 and 2 mark the list empty with tag 4. The progress bar is hidden for every
 * message.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.RepairItemsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class RepairItemsListHandler extends Handler {
	final NewAddMakeAnPointmentActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView pullListView;
	private final TextView footerText;
	private final int pageSize;
	private final BaseAdapter adapter;

	RepairItemsListHandler(final NewAddMakeAnPointmentActivity activity,
			ProgressBar progressBar, PullToRefreshListView pullListView,
			TextView footerText, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.pullListView = pullListView;
		this.footerText = footerText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		progressBar.setVisibility(android.view.View.GONE);
		switch (msg.what) {
			case 0:
				RepairItemsList ncl = null;
				try {
					// A payload of the wrong type is caught here and treated like no payload.
					ncl = (RepairItemsList) msg.obj;
				} catch (Exception e) {
				}
				if (ncl == null) {
					pullListView.onRefreshComplete();
					footerText.setText(StringIds.load_empty);
				} else {
					int listSize = ncl.getItemslist().size();
					activity.loading = true;
					if (ncl != null && listSize >= 0) {
						activity.handleRepairResult(listSize, msg.obj, msg.arg1);
						// list tag: 3 = all loaded, 1 = more to load, 4 = empty
						if (listSize < pageSize) {
							// Fewer items than pageSize means the last page, so 5 items with
							// pageSize 20 gives tag 3. A full page is the last one only when arg2
							// is 1; otherwise the tag is 1.
							pullListView.setTag(3);
							adapter.notifyDataSetChanged();
							footerText.setText(StringIds.load_full);
						} else if (listSize == pageSize) {
							if (msg.arg2 == 1) {
								pullListView.setTag(3);
								adapter.notifyDataSetChanged();
								footerText.setText(StringIds.load_full);
							} else {
								pullListView.setTag(1);
								adapter.notifyDataSetChanged();
								footerText.setText(StringIds.load_more);
							}
						}

						// This check runs after the size checks, so an empty adapter overrides
						// them with tag 4.
						if (adapter.getCount() == 0) {
							pullListView.setTag(4);
							footerText.setText(StringIds.load_empty);
						}
						// arg1 2 ends the refresh with the update text plus the current local
						// time. arg1 4 and 5 end it plainly. All three scroll back to the top, and
						// any other arg1 leaves the refresh state as it is.
						if (msg.arg1 == 2) {
							pullListView
									.onRefreshComplete(activity.getString(StringIds.pull_to_refresh_update)
											+ new Date().toLocaleString());
							pullListView.setSelection(0);
						} else if (msg.arg1 == 4) {
							pullListView.onRefreshComplete();
							pullListView.setSelection(0);
						} else if (msg.arg1 == 5) {
							pullListView.onRefreshComplete();
							pullListView.setSelection(0);
						}
						if (1 == msg.arg1) {
							@SuppressWarnings("unused")
							int curPos = msg.arg2;
						}
					} else {
						pullListView.onRefreshComplete();
					}
				}
				break;
			// Codes 1 and 2 mark the list empty and end any refresh in progress.
			case 1:
				pullListView.setTag(4);
				footerText.setText(StringIds.load_empty);
				pullListView.onRefreshComplete();
				break;
			case 2:
				pullListView.setTag(4);
				footerText.setText(StringIds.load_empty);
				pullListView.onRefreshComplete();
				break;
		}
	}
}
