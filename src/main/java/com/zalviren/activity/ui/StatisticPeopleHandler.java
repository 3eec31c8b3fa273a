/*
 * Applies one page of people statistics to a pull-to-refresh list on the main thread. The activity
 * merges the page through handleLoadResult, the page size sets the list tag and footer text, an
 * empty adapter forces the empty state, and arg1 decides how the refresh header is closed. An arg1
 * of 1 also sends a further load of page 1 from pageIndex. A what of 1 or 2 shows the empty state.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.StaticisPeoplesList;

import java.util.Date;

class StatisticPeopleHandler extends Handler {
	final StatisticPeopleActivity activity;

	StatisticPeopleHandler(StatisticPeopleActivity activity, ProgressBar progressBar, int pageSize,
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
	private final PullToRefreshListView listView;
	private final int pageSize;
	private final ProgressBar progressBar;
	private final TextView statusView;

	// list tag: 1 more to load, 3 all loaded, 4 empty
	@Override
	public void handleMessage(Message message) {
		// The progress bar is hidden for every message, success or failure.
		progressBar.setVisibility(View.GONE);

		switch (message.what) {
			case 0:
				StaticisPeoplesList activities=(StaticisPeoplesList)(message.obj);
				int size=activities.getPeople().size();
				if (activities == null || size < 0)
					return;

				// The merge must come first, because the empty check below reads the adapter count
				// after it.
				activity.handleLoadResult(size, message.obj, message.arg1);

				// With pageSize 20, a page of 12 rows gives tag 3, and a page of exactly 20 gives
				// tag 1 unless arg2 is 1. More rows than pageSize leave the tag and text
				// unchanged.
				if (size < pageSize) {
					Logger.e("111", String.valueOf(size));
					listView.setTag(Integer.valueOf(3));
					adapter.notifyDataSetChanged();
					statusView.setText(AppResources.StringResources.load_full);
				} else if (size == pageSize) {
					if (message.arg2 == 1) {
						listView.setTag(Integer.valueOf(3));
						adapter.notifyDataSetChanged();
						statusView.setText(AppResources.StringResources.load_full);
					} else {
						Logger.e("2222",String.valueOf(("222")));
						listView.setTag(Integer.valueOf(1));
						adapter.notifyDataSetChanged();
						statusView.setText(AppResources.StringResources.load_more);
					}
				}

				// This runs after the size checks, so tag 4 and the empty text replace whatever
				// was just set.
				if (adapter.getCount() == 0) {
					listView.setTag(Integer.valueOf(4));
					statusView.setText(AppResources.StringResources.load_empty);
				}

				// An arg1 of 2 closes the header with a last-updated time; 4 and 5 close it
				// plainly, and 5 also hides the progress dialog.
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
				}else if (message.arg1 == 1) {
					activity.loadPeople(activity.pageIndex,1,activity.loadHandler,2, "", false);
				}
				break;
			case 1:
			// Both failure codes show the empty state and end the refresh without touching the
			// adapter.
			case 2:
				listView.setTag(Integer.valueOf(4));
				statusView.setText(AppResources.StringResources.load_empty);
				listView.onRefreshComplete();
				break;
		}
	}
}
