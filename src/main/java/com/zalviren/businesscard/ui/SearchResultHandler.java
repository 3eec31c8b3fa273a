/*
 * Applies a card search result to the search screen's list and footer hint. On what 0, the
 * BusinessCardList in obj goes to the activity's updateCards. The list tag then records the paging
 * state: 1 when a full page arrived and more may follow, 3 when loading is complete, and 4 when
 * there is nothing to show. The what values 1 and 2 mark the list empty. arg1 carries the request
 * mode; modes 2, 4 and 5 finish the pull-to-refresh and scroll back to the top.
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

/**
 * 
 * 搜素结果显示提示信息
 * 
 */
class SearchResultHandler extends Handler {
	final SearchBusinessCardLibraryActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView hintView;
	/**
	 * The page length used to tell a last page from a full one.
	 */
	private final int pageSize;
	private final BaseAdapter adapter;

	SearchResultHandler(SearchBusinessCardLibraryActivity activity,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView hintView, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.hintView = hintView;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		this.activity.hideProgressDialog();
		this.activity.footerView.setVisibility(View.VISIBLE);
		this.progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			BusinessCardList temp = null;

			// A wrong type in obj is caught and treated like a missing list.
			try {
				temp = (BusinessCardList) msg.obj;
			} catch (Exception ex) {

			}

			if (temp == null) {
				this.listView.onRefreshComplete();
				this.hintView.setText(AppResources.StringRes.load_empty);
				return;
			}
			BusinessCardList newCards = temp;
			int index = newCards.getCards().size();
			this.activity.hasLoaded = true;
			if ((temp != null) && (index >= 0)) {
				this.activity.updateCards(index, msg.obj, msg.arg1);

				// With pageSize 10, 7 cards mean the last page (tag 3). Exactly 10 means more may
				// follow (tag 1), unless arg2 is 1, which marks the end.
				if (index < this.pageSize) {
					this.listView.setTag(3);
					this.adapter.notifyDataSetChanged();
					this.hintView.setText(AppResources.StringRes.load_full);
				} else if (index == this.pageSize) {
					if (msg.arg2 == 1) {
						this.listView.setTag(3);
						this.adapter.notifyDataSetChanged();
						this.hintView.setText(AppResources.StringRes.load_full);
					} else {
						this.listView.setTag(1);
						this.adapter.notifyDataSetChanged();
						this.hintView.setText(AppResources.StringRes.load_more);
					}

				}

				// Checked after the page cases, so an empty adapter overrides them with tag 4 and
				// the empty hint.
				if (this.adapter.getCount() == 0) {
					this.listView.setTag(4);
					this.hintView.setText(AppResources.StringRes.load_empty);
				}

				// Mode 2 stamps the refresh label with the current time. Other modes leave the
				// refresh header text as it is.
				if (msg.arg1 == 2) {
					this.listView.onRefreshComplete(this.activity
							.getString(AppResources.StringRes.pull_to_refresh_update)
							+ new Date().toLocaleString());
					this.listView.setSelection(0);
				} else if (msg.arg1 == 4) {
					this.listView.onRefreshComplete();
					this.listView.setSelection(0);
				} else if (msg.arg1 == 5) {
					this.listView.onRefreshComplete();
					this.listView.setSelection(0);
				}
			}
			break;
		case 1:
			this.listView.setTag(4);
			this.hintView.setText(AppResources.StringRes.load_empty);
			this.listView.onRefreshComplete();
			break;
		case 2:
			this.listView.setTag(4);
			this.hintView.setText(AppResources.StringRes.load_empty);
			this.listView.onRefreshComplete();
			break;
		default:
			break;
		}
	}
}
