/*
 * Applies a search result page to the search screen's pull-to-refresh list on the main thread. It
 * first closes the activity's progress dialog. When msg.what is 0, the PersonCardList in obj goes
 * to activity.applyResult, and then the list tag and footer text are set from the result size
 * against pageSize. The search scroll listener reads that tag before loading more. When msg.what
 * is 1 or 2, the list is marked empty.
 */
package com.zalviren.personcard.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.personcard.AppResources.StringRes;
import com.zalviren.personcard.bean.PersonCardList;

import java.util.Date;

final class SearchCardLibraryRefreshHandler extends Handler {

	private final BaseAdapter adapter;
	private final PullToRefreshListView listView;
	private final TextView emptyView;
	private final ProgressBar progressBar;
	private final int pageSize;
	
	final SearchPersonCardLibraryActivity activity;
	SearchCardLibraryRefreshHandler(
			SearchPersonCardLibraryActivity activity,
			ProgressBar progressBar,		
			PullToRefreshListView listView,TextView emptyView, 
			int pageSize,BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.emptyView = emptyView;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		// The progress dialog and progress bar are cleared for every message, so an error or
		// unknown message does not leave them on screen.
		activity.hideProgressDialog();
		activity.footerView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		int resultSize = 0;
		// 列表状态标记: 1 可加载更多, 3 已全部加载, 4 无数据
		switch (msg.what) {
		// 获取到数据
		case 0:
			PersonCardList result = null;
			// A failed cast is swallowed and then treated like a null result.
			try {
				result = (PersonCardList) msg.obj;
			} catch (Exception e) {

			}
			if (result == null) {
				listView.onRefreshComplete();
				emptyView.setText(StringRes.load_empty);
				return;
			}
			resultSize = ((PersonCardList)result).getCards().size();
			activity.loading = true;
			if (result != null && resultSize >= 0) {
				// 通知要处理数据了
				activity.applyResult(resultSize, msg.obj, msg.arg1);

				// Example with pageSize 10: 9 results give tag 3. Exactly 10 give tag 1, unless
				// arg2 is 1, which gives 3. More than 10 does not change the tag.
				if (resultSize < pageSize) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					emptyView.setText(StringRes.load_full);
				} else if (resultSize == pageSize) {
					if (msg.arg2 == 1) {
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						emptyView.setText(StringRes.load_full);
					} else {
						// 设置可以点击加载更多
						listView.setTag(1);
						adapter.notifyDataSetChanged();
						emptyView.setText(StringRes.load_more);
					}

				}

				// Evaluated after applyResult, so an adapter with no rows at all ends with tag 4
				// and the empty text.
				if (adapter.getCount() == 0) {
					listView.setTag(4);
					emptyView.setText(StringRes.load_empty);
				}
				// For pull refresh (arg1 2), the header shows the current time. arg1 4 or 5 only
				// closes it, and each of these scrolls to the top.
				if (msg.arg1 == 2) {
					// 下拉刷新
					listView.onRefreshComplete(activity.getString(StringRes.pull_to_refresh_update)
							+ new Date().toLocaleString());
					listView.setSelection(0);

				} else if (msg.arg1 == 4) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				} else if (msg.arg1 == 5) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				}
				
			}
			break;
		// Both error codes show the empty text, set tag 4 and close the header.
		case 1:
			listView.setTag(4);
			emptyView.setText(StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			emptyView.setText(StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		default:
			
			break;
		}

	}
}
