/*
 * Applies a finished page load to the offer list. It hides the progress bar and hands successful
 * data to handleLoadResult. It then sets the list tag and footer text from the row count: 1 when
 * more may follow, 3 when all rows are loaded, 4 when empty. The scroll listener starts the next
 * page only while the tag is 1.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.ActivitysList;

import java.util.Date;

class OfferListLoadHandler extends Handler {
	final OfferListActivity activity;
	private final ProgressBar progressBar;
	private final int pageSize;
	private final PullToRefreshListView listView;
	private final BaseAdapter adapter;
	private final TextView emptyView;

	OfferListLoadHandler(OfferListActivity activity, ProgressBar progressBar,
			int pageSize, PullToRefreshListView listView, BaseAdapter adapter,
			TextView emptyView) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.pageSize = pageSize;
		this.listView = listView;
		this.adapter = adapter;
		this.emptyView = emptyView;
	}

	@Override
	public void handleMessage(Message msg) {
		// 隐藏等待
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		// 成功
		case 0:
			ActivitysList root = (ActivitysList) msg.obj;
			int reurnNewInfo = root.getActivities().size();
			if (root == null || reurnNewInfo < 0) {
				return;
			}
			activity.handleLoadResult(reurnNewInfo, msg.obj, msg.arg1);
			// With pageSize 10, 7 rows mean the last page and tag 3. Exactly 10 rows give tag 1
			// unless arg2 is 1, which marks the end. More than 10 rows leave the tag and text
			// unchanged.
			if (reurnNewInfo < pageSize) {
				listView.setTag(3);
				adapter.notifyDataSetChanged();
				emptyView.setText(AppResources.StringResources.load_full);
			} else if (reurnNewInfo == pageSize) {
				if (msg.arg2 == 1) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					emptyView.setText(AppResources.StringResources.load_full);
				} else {
					listView.setTag(1);
					adapter.notifyDataSetChanged();
					emptyView.setText(AppResources.StringResources.load_more);
				}
			}
			// 如果数据刚开始加载，无数据
			if (adapter.getCount() == 0) {
				listView.setTag(4);
				emptyView.setText(AppResources.StringResources.load_empty);
			}
			// 下拉刷新成功恢复首显位置
			if (msg.arg1 == 2) {
				listView.onRefreshComplete(activity
						.getString(AppResources.StringResources.pull_to_refresh_update)
						+ new Date().toLocaleString());
				listView.setSelection(0);
			} else if (msg.arg1 == 4) {
				listView.onRefreshComplete();
				listView.setSelection(0);
			} else if (msg.arg1 == 5) {
				activity.hideProgressDialog();
				listView.onRefreshComplete();
				listView.setSelection(0);
			}
			break;
		case 1:
			// 活动获取为空
			listView.setTag(4);
			emptyView.setText(AppResources.StringResources.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			// 活动获取失败
			listView.setTag(4);
			emptyView.setText(AppResources.StringResources.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}
}
