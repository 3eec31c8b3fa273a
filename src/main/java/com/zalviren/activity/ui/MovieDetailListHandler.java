/*
 * Updates the movie detail list after a load finishes. It shows the activity's footer and hides
 * the progress bar. On success it hands the data to the activity's handleResult, then refreshes
 * the adapter and footer text. The list view's tag records the paging state: 3 after rows arrive
 * and 4 when nothing came back. msg.arg1 decides how the pull-to-refresh header closes.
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

class MovieDetailListHandler extends Handler {
	final MovieDetailActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView emptyText;
	private final BaseAdapter adapter;

	MovieDetailListHandler(MovieDetailActivity activity,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView emptyText, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.emptyText = emptyText;
		this.adapter = adapter;
	}

	// 信息列表
	@Override
	public void handleMessage(Message msg) {
		// 显示底部栏，隐藏进度条
		activity.footerView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		// 成功获取信息
		case 0:
			ActivitysList root = null;
			// A failed cast is caught and treated like a null result, so both cases end with the
			// empty message.
			try {
				root = (ActivitysList) msg.obj;
			} catch (Exception e) {
				root = null;
			}
			if (root == null) {
				listView.onRefreshComplete();
				emptyText.setText(AppResources.StringResources.load_empty);
			} else {
				int returnActivity = root.getActivities().size();
				activity.isLoading = true;
				// 如果有信息
				if (returnActivity > 0) {
					activity.handleResult(returnActivity, msg.obj, msg.arg1);
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					emptyText.setText(AppResources.StringResources.load_full);
					emptyText.setVisibility(View.GONE);
				}

				// 结束下拉
				if (msg.arg1 == 2) {
					listView.onRefreshComplete(activity
							.getString(AppResources.StringResources.pull_to_refresh_update)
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
		// Case 1 has no body and falls through, so codes 1 and 2 both mark the list empty with tag
		// 4.
		case 1:
			// 活动获取为空
		case 2:
			listView.setTag(4);
			emptyText.setText(AppResources.StringResources.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}
}
