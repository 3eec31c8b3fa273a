/*
 * Applies a page of repair items to a RepairItemActivity list on the main thread, following the
 * same tag scheme as the other list handlers: tag 1 with load_more allows another page, while tag
 * 3 with load_full and tag 4 with load_empty end paging. The page goes to handleRepairItems before
 * the tag is chosen, and msg.arg1 decides how the pull-to-refresh header closes.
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

class RepairItemsHandler extends Handler {
	final RepairItemActivity activity;
	private final BaseAdapter adapter;
	private final PullToRefreshListView listView;
	private final int pageSize;
	private final ProgressBar progressBar;
	private final TextView statusText;

	RepairItemsHandler(RepairItemActivity activity, ProgressBar progressBar,
			PullToRefreshListView listView, TextView statusText, int pageSize,
			BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.statusText = statusText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			RepairItemsList items=null;
			// A failed cast leaves items null, which is then treated like a missing reply.
			try {
				items = (RepairItemsList) msg.obj;
			} catch (Exception e) {
			}
			// A null reply ends any refresh and shows the empty text but leaves the list tag
			// unchanged.
			if (items == null) {
				listView.onRefreshComplete();
				statusText.setText(StringIds.load_empty);
				break;
			}
			int count = items.getItemslist().size();
			// isLoading is set to true on every non-null reply, before the page is applied.
			activity.isLoading = true;
			if ((items==null)||(count < 0)) {
				listView.onRefreshComplete();
				return;
			}
			activity.handleRepairItems(count, msg.obj, msg.arg1);
			// With a page size of 10, a 10-item reply keeps paging open unless arg2 is 1; a 9-item
			// reply ends it.
			if (count < pageSize) {// 判断是否已经数据完毕

				listView.setTag(Integer.valueOf(3));
				adapter.notifyDataSetChanged();
				statusText.setText(StringIds.load_full);

			} else if (count == pageSize) {
				

           if(msg.arg2==1){
        	  
        	   listView.setTag(Integer.valueOf(3));
				adapter.notifyDataSetChanged();
				statusText.setText(StringIds.load_full);
           }
				else{
					listView.setTag(Integer.valueOf(1));
					adapter.notifyDataSetChanged();
					statusText.setText(StringIds.load_more);
				}
			}
			// Runs after the page is applied, so an empty adapter replaces any earlier tag with 4.
			if (adapter.getCount() == 0) {// 判断是否空空如也

				listView.setTag(Integer.valueOf(4));
				statusText.setText(StringIds.load_empty);
			}
			// arg1 2 closes the header with the refresh label and current time; 4 and 5 close it
			// without a label and jump to the top.
			if (msg.arg1 == 2) {// 列表刷新

				listView
						.onRefreshComplete(activity
								.getString(StringIds.pull_to_refresh_update)
								+ new Date().toLocaleString());
				listView.setSelection(0);
			} else if (msg.arg1 == 4) {

				listView.onRefreshComplete();
				listView.setSelection(0);
			}  else if (msg.arg1 == 5) {
				
				listView.onRefreshComplete();
				listView.setSelection(0);

			}
			if (1 == msg.arg1) {
				if (msg.arg2 == 1) {

				}
			}
			break;
		case 1:

			listView.setTag(Integer.valueOf(4));
			statusText.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:

			listView.setTag(Integer.valueOf(4));
			statusText.setText(StringIds.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}
}
