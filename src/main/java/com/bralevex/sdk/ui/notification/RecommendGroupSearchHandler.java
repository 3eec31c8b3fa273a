/*
 * Applies search responses posted to the search screen. When what is 0, a GroupsList goes to the
 * activity, and the batch size measured against pageSize sets the list tag and footer text. When
 * what is 1 or 2, the list is marked empty. arg1 values 2, 4 and 5 end the refresh and scroll to
 * the top, and arg2 of 1 marks a full page as the last.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class RecommendGroupSearchHandler extends Handler {

	private final PullToRefreshListView listView;
	private final TextView textView;
	private final ProgressBar progressBar;
	private final BaseAdapter adapter;
	/**
	 * pageSize is the expected batch size; only a batch this size may offer more.
	 */
	private final int pageSize;
	final RecommendGroupSearchActivity activity;

	RecommendGroupSearchHandler(RecommendGroupSearchActivity activity,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView textView, int pageSize,
			BaseAdapter adapter) {
		super();
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.textView = textView;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		progressBar.setVisibility(View.GONE);
		activity.footerView.setVisibility(View.VISIBLE);
		// list tag: 1 more to load, 3 full, 4 empty
		switch (msg.what) {
		case 0:
			GroupsList groups = null;
			// A non-GroupsList obj makes the cast throw. The exception is swallowed, so obj is
			// handled like a null result and shows the empty text.
			try {
				groups = (GroupsList) msg.obj;
			} catch (Exception e) {
			}
			if (groups == null) {
				listView.onRefreshComplete();
				textView.setText(StringIds.load_empty);
				break;
			}
			int count = groups.getGroupslist().size();
			activity.loading = true;
			if (groups != null && count >= 0) {
				// The activity receives the raw obj and arg1 before the tag and text are set.
				activity.handleGroupsResult(count, msg.obj, msg.arg1);
				// With pageSize 10, a batch of 7 sets tag 3 (full). A batch of exactly 10 sets tag
				// 1 (more), unless arg2 is 1. A batch above 10 leaves the tag and text unchanged.
				if (count < pageSize) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					textView.setText(StringIds.load_full);
				} else if (count == pageSize) {
					if (msg.arg2 == 1) {
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						textView.setText(StringIds.load_full);
					} else {
						listView.setTag(1);
						adapter.notifyDataSetChanged();
						textView.setText(StringIds.load_more);
					}
				}
				// An empty adapter overrides the tag set above, so an empty list never offers
				// more.
				if (adapter.getCount() == 0) {
					listView.setTag(4);
					textView.setText(StringIds.load_empty);
				}
				if (msg.arg1 == 2) {
					// A pull-to-refresh ends with the update label followed by the current local
					// date and time.
					listView.onRefreshComplete((new StringBuilder())
							.append(activity
									.getString(StringIds.pull_to_refresh_update))
							.append(new Date().toLocaleString()).toString());
					// Each of these three cases returns the list to its first row.
					listView.setSelection(0);
				} else if (msg.arg1 == 4) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				} else if (msg.arg1 == 5) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				}
				if (1 == msg.arg1) {
					int arg2 = msg.arg2;
				}
			} else {
				listView.onRefreshComplete();
			}
			break;
		case 1:
			listView.setTag(4);
			textView.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			textView.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}
}
