/*
 * Applies one page of child activities to the pull-to-refresh list on the main thread. The
 * activity merges the page through handleLoadResult, then the page size sets the list tag and
 * footer text: a short page, or a full page with arg2 1, marks everything loaded, and any other
 * full page leaves more to load. An empty adapter overrides both, and arg1 decides how the refresh
 * header is closed. A what of 1 or 2 marks the list empty.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.ActivitysList;

import java.util.Date;

class ChildOfferLoadHandler extends Handler {
	ChildOfferLoadHandler(ChildOfferListActivity activity, ProgressBar progressBar, int pageSize,
                          PullToRefreshListView listView, BaseAdapter adapter, TextView statusView) {
		super();
		this.activity = activity;
		this.progressBar = progressBar;
		this.pageSize = pageSize;
		this.listView = listView;
		this.adapter = adapter;
		this.statusView = statusView;
	}

	private final BaseAdapter adapter;
	final ChildOfferListActivity activity;
	private final PullToRefreshListView listView;
	private final int pageSize;
	private final ProgressBar progressBar;
	private final TextView statusView;

	// list tag: 1 more to load, 3 all loaded, 4 empty
	@Override
	public void handleMessage(Message message) {
		// The footer spinner is hidden for every message, success or failure.
		progressBar.setVisibility(View.GONE);

		switch (message.what) {
			case 0:
				ActivitysList activities=(ActivitysList)(message.obj);
				int size=activities.getActivities().size();
				if (activities == null || size < 0)
					return;

				// The activity must merge the page first, because the empty check below reads the
				// adapter count after the merge.
				activity.handleLoadResult(size, message.obj, message.arg1);

				// With pageSize 10, a page of 7 gives tag 3 and the full text, and a page of 10
				// gives tag 1 unless arg2 is 1. A page larger than pageSize matches neither branch
				// and leaves the tag and text as they were.
				if (size < pageSize) {
					listView.setTag(Integer.valueOf(3));
					adapter.notifyDataSetChanged();
					statusView.setText(AppResources.StringResources.load_full);
				} else if (size == pageSize) {
					if (message.arg2 == 1) {
						listView.setTag(Integer.valueOf(3));
						adapter.notifyDataSetChanged();
						statusView.setText(AppResources.StringResources.load_full);
					} else {
						listView.setTag(Integer.valueOf(1));
						adapter.notifyDataSetChanged();
						statusView.setText(AppResources.StringResources.load_more);
					}
				}

				// This runs after the size checks so that an empty adapter wins: tag 4 and the
				// empty text replace whatever was just set.
				if (adapter.getCount() == 0) {
					listView.setTag(Integer.valueOf(4));
					statusView.setText(AppResources.StringResources.load_empty);
				}

				// An arg1 of 2 closes the header with a last-updated time. Values 4 and 5 close it
				// plainly, and 5 also hides the progress dialog. Any other value leaves the header
				// open.
				if (message.arg1 == 2) {
					listView.onRefreshComplete(new StringBuilder(String.valueOf(activity
							.getString(AppResources.StringResources.pull_to_refresh_update)))
							.append(new Date().toLocaleString()).toString());
					listView.setSelection(0);
				} else if (message.arg1 == 4) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				} else if (message.arg1 == 5) {
					activity.hideProgressDialog();

					listView.onRefreshComplete();
					listView.setSelection(0);
				}
				break;
			case 1:
			// Both failure codes end the refresh and show the empty state without touching the
			// adapter.
			case 2:
				listView.setTag(Integer.valueOf(4));
				statusView.setText(AppResources.StringResources.load_empty);
				listView.onRefreshComplete();
				break;
		}
	}
}
