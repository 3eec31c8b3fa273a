/*
 * Main-thread handler that applies a page of group results to PlanChildGroupActivity's
 * pull-to-refresh list. Code 0 carries a GroupsList, which is passed to handleGroupResult; its
 * size then sets the list tag and footer text. A short page means all are loaded, a full page
 * means more unless arg2 is 1, and an empty adapter means nothing to show. arg1 decides how the
 * refresh ends. Codes 1 and 2 mark the list empty.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class PlanChildGroupHandler extends Handler {
	final PlanChildGroupActivity activity;

	private final ProgressBar progressBar;

	private final PullToRefreshListView listView;

	private final TextView emptyText;

	/**
	 * Rows in a full page; a reply with fewer rows is treated as the last page.
	 */
	private final int pageSize;

	private final BaseAdapter adapter;

	PlanChildGroupHandler(PlanChildGroupActivity activity,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView emptyText, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.emptyText = emptyText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			GroupsList object = null;
			// A msg.obj of the wrong type is swallowed and handled like a null result, which shows
			// the empty text.
			try {
				object = (GroupsList) msg.obj;
			} catch (Exception e) {
			}
			if (object == null) {
				listView.onRefreshComplete();
				emptyText
						.setText(com.bralevex.sdk.ResourceIds.StringIds.load_empty);
				break;
			}
			int lvSumData = object.getGroupslist().size();
			activity.loading = true;
			if (object != null && lvSumData >= 0) {
				activity.handleGroupResult(lvSumData, msg.obj, msg.arg1);
				// Example with pageSize 20: 12 rows set tag 3 and the full text; 20 rows set tag 1
				// and the more text, or tag 3 when arg2 is 1.
				if (lvSumData < pageSize) {
					listView.setTag(Integer.valueOf(3));
					adapter.notifyDataSetChanged();
					emptyText
							.setText(com.bralevex.sdk.ResourceIds.StringIds.load_full);
				} else if (lvSumData == pageSize) {
					if (msg.arg2 == 1) {
						listView.setTag(Integer.valueOf(3));
						adapter.notifyDataSetChanged();
						emptyText
								.setText(com.bralevex.sdk.ResourceIds.StringIds.load_full);
					} else {
						listView.setTag(Integer.valueOf(1));
						adapter.notifyDataSetChanged();
						emptyText
								.setText(com.bralevex.sdk.ResourceIds.StringIds.load_more);
					}
				}
				if (adapter.getCount() == 0) {
					listView.setTag(Integer.valueOf(4));
					emptyText
							.setText(com.bralevex.sdk.ResourceIds.StringIds.load_empty);
				}
				// arg1 2 stamps the refresh header with the update label and the current local
				// time; arg1 4 and 5 just end the refresh. Each of the three scrolls to the top.
				if (msg.arg1 == 2) {
					listView.onRefreshComplete(new StringBuilder(String
							.valueOf(activity
									.getString(com.bralevex.sdk.ResourceIds.StringIds.pull_to_refresh_update)))
							.append(new Date().toLocaleString()).toString());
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
			listView.setTag(Integer.valueOf(4));
			emptyText.setText(com.bralevex.sdk.ResourceIds.StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(Integer.valueOf(4));
			emptyText.setText(com.bralevex.sdk.ResourceIds.StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}
}
