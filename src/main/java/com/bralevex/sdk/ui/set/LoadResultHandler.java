/*
 * Applies the result of a work-list page load to the list, footer and list tag state. Codes 1 and
 * 2 show an empty footer. Code 0 hands the page to the activity, then decides from the page size
 * whether more can load. The list tag values used here are 1 (more), 3 (full) and 4 (empty).
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.WorkPlanContentList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class LoadResultHandler extends Handler {
	final ShowPlanDetailActivity activity;
	
	private final TextView footerText;
	private final int pageSize;
	private final BaseAdapter adapter;
	private final PullToRefreshListView listView;
	private final ProgressBar progressBar;
	
	LoadResultHandler(ShowPlanDetailActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView footerText, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.footerText = footerText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	public void handleMessage(Message message) {
		// The progress bar is hidden for every message code.
		progressBar.setVisibility(View.GONE);
		WorkPlanContentList resultList = null;
		switch (message.what) {
		case 1:
			listView.setTag(4);
			footerText.setText(ResourceIds.StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			footerText.setText(ResourceIds.StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		case 0:
			try {
				// A wrong object type is treated like a missing result.
				resultList = (WorkPlanContentList) message.obj;
			} catch (Exception e) {
				resultList = null;
			}
			if(resultList == null) {
				listView.onRefreshComplete();
				footerText.setText(ResourceIds.StringIds.load_empty);
				return;
			}
			int size = resultList.getChatmsglist().size();
			// `loaded` is set before the page is applied, even when the page is empty.
			activity.loaded = true;
			if(resultList == null || size < 0) {
				listView.onRefreshComplete();
				return;
			}
			activity.applyResult(size, message.obj, message.arg1);
			// A short page means the server has no more rows, so the tag becomes 3 and further
			// scroll loading stops.
			if(size < pageSize) {
				listView.setTag(3);
				adapter.notifyDataSetChanged();
				footerText.setText(ResourceIds.StringIds.load_full);
			}else if(size == pageSize) {
				// `arg2` 1 marks a full page as the last one.
				if(message.arg2 == 1) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					footerText.setText(ResourceIds.StringIds.load_full);
				} else {
					listView.setTag(1);
					adapter.notifyDataSetChanged();
					footerText.setText(ResourceIds.StringIds.load_more);
				}
			}
			// An empty adapter overrides the footer chosen above.
			if(adapter.getCount() == 0) {
				listView.setTag(4);
				footerText.setText(ResourceIds.StringIds.load_empty);
			} else if (3 == message.arg1) {
				// For a load-more result (`arg1` 3), the list keeps its place near the old end:
				// with 25 items it selects 16, and with fewer than 11 it selects 10.
				if (activity.itemCount >= 11)
					listView.setSelection(activity.itemCount - 9);
				else
					listView.setSelection(10);
			} else {
				listView.setSelection(activity.itemCount - 1);
			}
			// Refresh results (`arg1` 2, 4 or 5) end the pull-to-refresh and jump to the top,
			// replacing the selection set above; code 2 also shows the update time.
			if(message.arg1 == 2) {
				listView.onRefreshComplete(activity.getString(ResourceIds.StringIds.pull_to_refresh_update) + new Date().toLocaleString());
				listView.setSelection(0);
			}else if(message.arg1 == 4) {
				listView.onRefreshComplete();
				listView.setSelection(0);
			} else if(message.arg1 == 5) {
				listView.onRefreshComplete();
				listView.setSelection(0);
			}
			break;
		}
	}
}
