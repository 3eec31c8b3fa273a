/*
 * Applies card-page load results to the card library list by updating the adapter, the footer
 * text, the refresh state and the list view's integer tag. The tag drives paging: 1 means another
 * page can be fetched, which CardLibraryScrollListener checks; 3 means the last page was reached;
 * 4 means the list is empty. The activity's onLoadResult merges the data before the adapter is
 * notified.
 */
package com.zalviren.personcard.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.bean.PersonCardList;

import java.util.Date;

class CardLibraryLoadHandler extends Handler {
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView textView;
	private final int pageSize;
	private final BaseAdapter adapter;
	final PersonCardShowFromCardLibaryActivity activity;
	CardLibraryLoadHandler(
			PersonCardShowFromCardLibaryActivity libraryActivity,
			ProgressBar pb, PullToRefreshListView lv, TextView tv, int size,
			BaseAdapter bAdapter) {
		super();
		this.activity = libraryActivity;
		progressBar = pb;
		listView = lv;
		textView = tv;
		pageSize = size;
		adapter = bAdapter;
	}
	@Override
	public void handleMessage(Message message) {
		// Runs for every message, so the footer reappears and its spinner stops even when the load
		// failed.
		activity.footerView.setVisibility(View.VISIBLE);
		this.progressBar.setVisibility(View.GONE);
		switch (message.what) {
		case 0:
			PersonCardList cardList = null;
			try {
				// A payload of the wrong type is swallowed here, which leaves cardList null and
				// takes the empty path below.
				cardList = (PersonCardList) message.obj;
			} catch (Exception e) {
			}
			if (cardList == null) {
				this.listView.onRefreshComplete();
				this.textView.setText(AppResources.StringRes.load_empty);
				break;
			}
			int size = cardList.getCards().size();
			activity.loading = true;
			if ((cardList == null) || (size < 0)) {
				break;
			}
			activity.onLoadResult(size, message.obj, message.arg1);

			// With pageSize 10, a result of 7 cards marks the list full. Exactly 10 cards keeps
			// paging open unless arg2 is 1. More than pageSize leaves the tag unchanged.
			if (size < this.pageSize) {
				this.listView.setTag(3);
				this.adapter.notifyDataSetChanged();
				this.textView.setText(AppResources.StringRes.load_full);
			} else if (size == this.pageSize) {
				if (message.arg2 == 1) {
					this.listView.setTag(3);
					this.adapter.notifyDataSetChanged();
					this.textView.setText(AppResources.StringRes.load_full);
				} else {
					this.listView.setTag(1);
					this.adapter.notifyDataSetChanged();
					this.textView.setText(AppResources.StringRes.load_more);
				}
			}

			if (this.adapter.getCount() == 0) {
				this.listView.setTag(4);
				this.textView.setText(AppResources.StringRes.load_empty);
			}
			// arg1 2 ends the pull-to-refresh with a last-updated timestamp, while 4 and 5 end it
			// plainly; all three jump to the top.
			if (message.arg1 == 2) {
				this.listView.onRefreshComplete(activity.getString(
						AppResources.StringRes.pull_to_refresh_update) + new Date().toLocaleString());
				this.listView.setSelection(0);
			} else if (message.arg1 == 4) {
				this.listView.onRefreshComplete();
				this.listView.setSelection(0);
			} else if (message.arg1 == 5) {
				this.listView.onRefreshComplete();
				this.listView.setSelection(0);
			}

			break;
		case 1:
			this.listView.setTag(4);
			this.textView.setText(AppResources.StringRes.load_empty);
			this.listView.onRefreshComplete();
			break;
		case 2:
			this.listView.setTag(4);
			this.textView.setText(AppResources.StringRes.load_empty);
			this.listView.onRefreshComplete();
			break;
		default:
			break;
		}
	}
}
