/*
 * Applies load results to OfferChildGroupActivity's list on the looper of the thread that built
 * this Handler. Every message first shows the footer and hides the header spinner. Then what=0
 * hands arg2 to onDataLoaded, while what=1 and what=2 tag the list with 4, show the empty-load
 * text and end the pull-to-refresh.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class ChildGroupLoadHandler extends Handler {

	ChildGroupLoadHandler(OfferChildGroupActivity activity, ProgressBar headerProgressBar, PullToRefreshListView choose_list, TextView emptyText) {
		super();
		this.activity = activity;
		this.progressBar = headerProgressBar;
		this.listView = choose_list;
		this.emptyText = emptyText;
	}
	
	private final PullToRefreshListView listView;
	private final TextView emptyText;

	public void handleMessage(Message msg) {
		activity.footerView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		// Any other what value gets only the footer and spinner changes above.
		switch (msg.what) {
		case 0:
			activity.onDataLoaded(msg.arg2);
			break;
		case 1:
			listView.setTag(4);
			emptyText.setText(ResourceIds.StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			emptyText.setText(ResourceIds.StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}

	private final ProgressBar progressBar;
	final OfferChildGroupActivity activity;

}
