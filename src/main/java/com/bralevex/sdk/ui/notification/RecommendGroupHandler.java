/*
 * Turns messages posted to the group screen into list and footer updates. When what is 0, arg2 is
 * passed to the activity's refreshList. When what is 1 or 2, the list is marked empty (tag 4) and
 * any pull-to-refresh is ended.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RecommendGroupHandler extends Handler {

	private final PullToRefreshListView listView;
	private final TextView textView;
	private final ProgressBar progressBar;
	final RecommendGroupActivity activity;

	/**
	 * The no-argument Handler constructor binds this handler to the creating thread's Looper, so
	 * it must be built on a thread that has one, normally the UI thread.
	 */
	RecommendGroupHandler(RecommendGroupActivity activity,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView textView) {
		super();
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.textView = textView;
	}

	public void handleMessage(Message msg) {
		// These two calls run before the switch, so every message, even one with an unknown what,
		// shows the footer and hides the progress bar.
		activity.footerView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			activity.refreshList(msg.arg2);
			break;
		case 1:
			// list tag 4: empty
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
