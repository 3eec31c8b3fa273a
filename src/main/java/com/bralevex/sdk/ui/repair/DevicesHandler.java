/*
 * Applies a page of device results to the device list on the main thread. The page goes to the
 * activity's handleDevices, then the list tag and footer text are set for
 * RepairMainScrollListener: tag 1 with load_more lets the next scroll fetch another page, while
 * tag 3 with load_full or tag 4 with load_empty stop paging. msg.arg1 then decides how the
 * pull-to-refresh header closes.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.DevicesList;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class DevicesHandler extends Handler {
	final RepairMainActivity activity;
	private final PullToRefreshListView listView;
	private final TextView statusText;
	private final ProgressBar progressBar;
	private final BaseAdapter adapter;
	private final int pageSize;

	DevicesHandler(RepairMainActivity activity, ProgressBar progressBar,
			int pageSize, PullToRefreshListView listView, BaseAdapter adapter,
			TextView statusText) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.pageSize = pageSize;
		this.listView = listView;
		this.adapter = adapter;
		this.statusText = statusText;

	}

	public void handleMessage(Message msg) {
		// Hidden on every reply so the footer spinner shown while loading goes away.
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			DevicesList devices = (DevicesList) msg.obj;

			int count = devices.getDeviceslist().size();
			if ((devices==null)||(count < 0)) {
				return;
			}
			activity.handleDevices(count, msg.obj, msg.arg1);
			// With a page size of 10, a 7-device reply ends paging with tag 3.
			if (count < pageSize) {// 判断是否已经数据完毕
                Logger.e("111", String.valueOf(count));
				listView.setTag(Integer.valueOf(3));
				adapter.notifyDataSetChanged();
				statusText.setText(StringIds.load_full);

			} else if (count == pageSize) {
				

				// A full page also ends paging when arg2 is 1; otherwise tag 1 allows one more
				// request.
				if(msg.arg2==1){
        	  
        	   listView.setTag(Integer.valueOf(3));
				adapter.notifyDataSetChanged();
				statusText.setText(StringIds.load_full);
           }
				else{
					Logger.e("2222", String.valueOf("222"));
					listView.setTag(Integer.valueOf(1));
					adapter.notifyDataSetChanged();
					statusText.setText(StringIds.load_more);
				}
			}
			// Checked after the page is applied, so an empty adapter replaces any tag set above
			// with 4.
			if (adapter.getCount() == 0) {// 判断是否空空如也

				listView.setTag(Integer.valueOf(4));
				statusText.setText(StringIds.load_empty);
			}
			// arg1 2 closes the header with the refresh label and current time; 4 and 5 close it
			// plainly, 5 also hiding the activity's progress dialog.
			if (msg.arg1 == 2) {// 列表刷新

				listView
						.onRefreshComplete(activity
								.getString(StringIds.pull_to_refresh_update)
								+ new Date().toLocaleString());
				listView.setSelection(0);
			} else if (msg.arg1 == 4) {

				listView.onRefreshComplete();
				listView.setSelection(0);
			}  else if (msg.arg1 == 5){
				activity.hideProgressDialog();
				listView.onRefreshComplete();
				listView.setSelection(0);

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
