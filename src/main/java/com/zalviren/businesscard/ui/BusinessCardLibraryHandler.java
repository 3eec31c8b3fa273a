/*
 * Turns results posted for the card library list into list and footer state. Message what 0
 * carries a BusinessCardList; what 1 and 2 only reset the list to its empty state. For a page, the
 * result goes first to the activity's handleResult. The list view's tag and the footer text are
 * then picked by comparing the card count with the page size. msg.arg1 decides how the
 * pull-to-refresh header is closed. Every message, even one with an unknown what, first shows the
 * activity footer and hides the progress bar.
 */
package com.zalviren.businesscard.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCardList;

import java.util.Date;

class BusinessCardLibraryHandler extends Handler {
	final BusinessCardLibraryActivity activity;
	private final TextView emptyText;
	private final PullToRefreshListView listView;
	private final ProgressBar progressBar;
	/**
	 * A page with fewer cards than this is treated as the last one: it gets tag 3 and the
	 * load_full text.
	 */
	private final int pageSize;
	private final BaseAdapter adapter;

	BusinessCardLibraryHandler(BusinessCardLibraryActivity libraryActivity, ProgressBar progress, PullToRefreshListView cardListView, TextView moreView, int size, BaseAdapter adapter) {
		activity = libraryActivity;
		progressBar = progress;
		listView = cardListView;
		emptyText = moreView;
		pageSize = size;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.footerView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		default:
			return;
		case 0:
			BusinessCardList listBean = null;
			try {
				listBean = (BusinessCardList)msg.obj;
			} catch (Exception e) {
			}
			// A missing payload ends the refresh and shows the empty text without calling the
			// activity or the adapter.
			if (listBean==null) {
				listView.onRefreshComplete();
				emptyText.setText(AppResources.StringRes.load_empty);
				break;
			}
			
			int i = listBean.getCards().size();
			
			activity.loading = true;
			if (listBean != null && i >= 0) {
				// The activity receives the card count, the raw payload and the load mode from
				// msg.arg1 before any list state is changed here.
				this.activity.handleResult(i, msg.obj, msg.arg1);
				// Example with pageSize 10: 7 cards give tag 3 and load_full; exactly 10 give tag
				// 1 and load_more, unless msg.arg2 is 1. A count above 10 matches neither branch,
				// so the tag and footer text stay as they were.
				if (i < this.pageSize) {
					this.listView.setTag(Integer.valueOf(3));
					adapter.notifyDataSetChanged();
					this.emptyText.setText(AppResources.StringRes.load_full);
				} else if (i == this.pageSize) {
					if (msg.arg2 == 1) {
						this.listView.setTag(Integer.valueOf(3));
						adapter.notifyDataSetChanged();
						this.emptyText.setText(AppResources.StringRes.load_full);
					} else {
						this.listView.setTag(Integer.valueOf(1));
						adapter.notifyDataSetChanged();
						this.emptyText.setText(AppResources.StringRes.load_more);
					}
				}

				// Checked after the page branches, so an adapter with no rows overrides them with
				// tag 4 and the empty text.
				if (adapter.getCount() == 0) {
					this.listView.setTag(Integer.valueOf(4));
					this.emptyText.setText(AppResources.StringRes.load_empty);
				}

				// Mode 2 closes the header with the update label followed by the current local
				// time. Modes 4 and 5 close it with no label. All three scroll to the top, and any
				// other mode never calls onRefreshComplete.
				if (msg.arg1 == 2) {
					this.listView.onRefreshComplete(new StringBuilder(String.valueOf(this.activity.getString(AppResources.StringRes.pull_to_refresh_update))).append(new Date().toLocaleString()).toString());
					this.listView.setSelection(0);
				} else {
					if (msg.arg1 == 4) {
						this.listView.onRefreshComplete();
						this.listView.setSelection(0);
						break;
					} else if (msg.arg1 == 5) {
						this.listView.onRefreshComplete();
						this.listView.setSelection(0);
						break;
					}
				}
			}
			break;
		// Cases 1 and 2 act the same: tag 4, the empty text, and the refresh header closed.
		case 1:
			this.listView.setTag(Integer.valueOf(4));
			this.emptyText.setText(AppResources.StringRes.load_empty);
			this.listView.onRefreshComplete();
			break;
		case 2:
			this.listView.setTag(Integer.valueOf(4));
			this.emptyText.setText(AppResources.StringRes.load_empty);
			this.listView.onRefreshComplete();
			break;
		}
	}
}
