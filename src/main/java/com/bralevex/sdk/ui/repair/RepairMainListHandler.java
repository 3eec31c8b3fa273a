/*
 * Main-thread handler that applies one batch of history results to a pull-to-refresh list in
 * RepairMainActivity. The activity supplies the progress bar, list, footer status text, page size
 * and adapter, and a message's what selects success or one of two failure paths. On success the
 * activity merges the data through handleHistories. The handler then sets the list tag and the
 * footer text by comparing the batch size with pageSize, and ends any refresh according to arg1.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.MakeHistorysList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class RepairMainListHandler extends Handler {
	private final ProgressBar progressBar;
	private final TextView statusText;
	private final PullToRefreshListView listView;
	private final BaseAdapter adapter;
	/**
	 * The full batch size: a smaller reply marks the list complete, while an equal count may leave
	 * more to load.
	 */
	private final int pageSize;
	final RepairMainActivity activity;

	RepairMainListHandler(RepairMainActivity activity,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView statusText, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.statusText = statusText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		// The progress bar is hidden for every message, before the what switch runs.
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			MakeHistorysList items = null;
			try {
				// An obj of another type is caught here and leaves items null, so it is handled
				// the same way as a missing result.
				items = (MakeHistorysList) msg.obj;
			} catch (Exception e) {
			}
			if (items == null) {
				listView.onRefreshComplete();
				statusText.setText(StringIds.load_empty);
			} else {
				int count = items.getMakehistorysList().size();
				// Set on every non-null result, before the data is merged.
				activity.hasPendingRequest = true;

				if (items != null && count >= 0) {
					// arg1 is passed to the activity unchanged, together with the count and the
					// raw obj.
					activity.handleHistories(count, msg.obj, msg.arg1);
					// Example with pageSize 10: 7 items gives tag 3 and load_full; 10 items gives
					// tag 1 and load_more, unless arg2 is 1, which gives tag 3 and load_full. A
					// count above pageSize changes neither the tag nor the text.
					if (count < pageSize) {
						listView.setTag(Integer.valueOf(3));
						adapter.notifyDataSetChanged();
						statusText.setText(StringIds.load_full);
					}
					else if (count == pageSize) {
						if (msg.arg2 == 1) {
							listView.setTag(Integer.valueOf(3));
							adapter.notifyDataSetChanged();
							statusText.setText(StringIds.load_full);
						} else {
							listView.setTag(Integer.valueOf(1));
							adapter.notifyDataSetChanged();
							statusText.setText(StringIds.load_more);
						}
					}

					// Checked after the merge, so an adapter that is still empty overrides the tag
					// and text just set, replacing them with tag 4 and load_empty.
					if (adapter.getCount() == 0) {
						listView.setTag(Integer.valueOf(4));
						statusText.setText(StringIds.load_empty);
					}

					// An arg1 of 2 ends the refresh with the update label plus the current local
					// time; 4 and 5 end it with no label; all three scroll back to the top.
					if (msg.arg1 == 2) {
						listView.onRefreshComplete(activity
								.getString(StringIds.pull_to_refresh_update)
								+ new Date().toLocaleString());
						listView.setSelection(0);
					} else if (msg.arg1 == 4) {
						listView.onRefreshComplete();
						listView.setSelection(0);
					} else if (msg.arg1 == 5) {
						listView.onRefreshComplete();
						listView.setSelection(0);
					}
					if (1 == msg.arg1) {
						int _sumData = msg.arg2;
					}
				}
			}
			break;
		case 1:
			// what 1 and what 2 are handled the same way: tag 4, load_empty text, and the refresh
			// ended.
			listView.setTag(Integer.valueOf(4));
			statusText.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(Integer.valueOf(4));
			statusText.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}
}
