/*
 * Applies a page-load result to the accept-repair list and hides the progress bar for every
 * message. For what 0, obj carries a RepairItemsList, arg1 the kind of load and arg2 a flag. The
 * items go to activity.handleResult, then the list tag and status text record the page state, and
 * the pull-to-refresh header closes. Tag 3 goes with load_full, 1 with load_more and 4 with
 * load_empty.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.RepairItemsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

/**
 * 列表加载结果处理
 * 
 */
class ListLoadHandler extends Handler{
	
	final AcceptRepairActivity activity;

	private final ProgressBar progressBar;

	private final PullToRefreshListView listView;

	private final TextView statusText;
	
	private final int pageSize;
	
	private final BaseAdapter adapter;
	
	ListLoadHandler(AcceptRepairActivity activity,ProgressBar progressBar,PullToRefreshListView listView,
			TextView statusText,int pageSize,BaseAdapter adapter){
		this.activity = activity;
		this.progressBar =progressBar;
		this.listView = listView;
		this.statusText = statusText;
		this.pageSize = pageSize;
		this.adapter =adapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		progressBar.setVisibility(View.GONE);
		
		switch (msg.what) {
		case 0:
			
			RepairItemsList itemsList = null;
			// An obj of the wrong type throws ClassCastException, which is caught here. itemsList
			// stays null and the list is shown as empty.
			try {
				itemsList = (RepairItemsList) msg.obj;
			} catch (Exception e) {
			}

			if (itemsList == null) {
				listView.onRefreshComplete();
				statusText.setText(StringIds.load_empty);
				return;
			} else {
				
				// The item count drives the page-state checks below.
				int itemCount = itemsList.getItemslist().size();

				activity.loading = true;

				// Both tests hold here, so every non-null list reaches handleResult, with arg1
				// passed on as the load kind.
				if (itemsList != null && itemCount >= 0) {
					activity.handleResult(itemCount, msg.obj, msg.arg1);
				} else {
					listView.onRefreshComplete();
					return;
				}

				// With pageSize 20, 15 items means the last page: tag 3, load_full. Exactly 20
				// means more may follow unless arg2 is 1. More than 20 leaves the tag, the text
				// and the adapter untouched.
				if (itemCount < pageSize) {
					// 当返回的抄告数小于默认页大小，说明已经加载完毕
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					statusText.setText(StringIds.load_full);
				} else if (itemCount == pageSize) {
					if (msg.arg2 == 1) {
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						statusText.setText(StringIds.load_full);
					} else {
						listView.setTag(1);
						adapter.notifyDataSetChanged();
						statusText.setText(StringIds.load_more);
					}
				}
				
				
				// This runs after the page-state branch, so an empty adapter overrides load_full
				// with tag 4 and load_empty.
				if (adapter.getCount() == 0) {
					listView.setTag(4);
					statusText.setText(StringIds.load_empty);
				}

				// 判断是刷新、加载下一页，还是上拉刷新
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
					if (msg.arg2 == 1) {
					}
				}

			}
			break;
		case 1:
			// what 1 and 2 are handled the same: empty state, header closed.
			listView.setTag(4);
			statusText.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			statusText.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}

}
