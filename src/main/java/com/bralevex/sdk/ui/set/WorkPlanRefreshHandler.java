/*
 * Applies load results to the created plan list. Each message first hides the progress bar and
 * shows the create footer. A what of 0 with a DayWorkList sets groupLoading and goes to
 * handleCreateResult, then sets the list tag and footer text; results 1 and 2 mark the list empty.
 * When arg1 is 1, the list is also scrolled to today's entry in createPlans.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.DayWorkList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class WorkPlanRefreshHandler extends Handler {
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView footerText;
    /**
     * A page of this many rows may have more behind it; a shorter page is the last.
     */
    private final int pageSize;
    private final BaseAdapter adapter;
    final WorkPlanActivity activity;

    WorkPlanRefreshHandler(WorkPlanActivity activity, ProgressBar progressBar, PullToRefreshListView listView,
            TextView textView, int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.footerText = textView;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        int pageSize = this.pageSize;
        progressBar.setVisibility(View.GONE);
        activity.createFooterView.setVisibility(View.VISIBLE);
        switch (msg.what) {
        case 0:
            DayWorkList list = null;
            // A wrong type in msg.obj is swallowed and handled like null.
            try {
                list = (DayWorkList) msg.obj;
            } catch (Exception ex) {
            }
            // With no list, the header is closed and the empty text shown, and the tag stays as it
            // was.
            if (list == null) {
                listView.onRefreshComplete();
                footerText.setText(StringIds.load_empty);
                break;
            }

            int count = list.getWorkslist().size();
            activity.groupLoading = true;
            if (list != null && count >= 0) {
                activity.handleCreateResult(count, msg.obj, msg.arg1);

                // With a pageSize of 7, 2 rows set tag 3, and 7 rows set tag 1 unless arg2 is 1,
                // which also ends paging. A larger count leaves the tag, footer and adapter
                // untouched.
                if (count < pageSize) {
                    listView.setTag(3);
                    adapter.notifyDataSetChanged();
                    footerText.setText(StringIds.load_full);
                } else if (count == pageSize) {
                    if (msg.arg2 == 1) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        footerText.setText(StringIds.load_full);
                    } else {
                        listView.setTag(1);
                        adapter.notifyDataSetChanged();
                        footerText.setText(StringIds.load_more);
                    }
                }

                // This is checked after the count, so an empty adapter turns tag 1 or 3 into 4.
                if (adapter.getCount() == 0) {
                    // 数据为空
                    listView.setTag(4);
                    footerText.setText(StringIds.load_empty);
                }

                // An arg1 of 2 closes the header with an update time, and 4 or 5 close it plainly,
                // each scrolling to the top. Other values leave the header untouched.
                if (msg.arg1 == 2) {
                    listView.onRefreshComplete(activity.getString(StringIds.pull_to_refresh_update) // 刷新成功
                    + new Date().toLocaleString());
                    listView.setSelection(0);
                } else if (msg.arg1 == 4) {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                } else if (msg.arg1 == 5) {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                }

                // 定位到当天
                if (1 == msg.arg1) {
                    activity.scrollToToday(activity.createPlans, listView);
                }
            } else {
                listView.onRefreshComplete();
            }
            break;
        case 1:
            listView.setTag(4);
            footerText.setText(StringIds.load_empty);
            listView.onRefreshComplete();
            break;
        case 2:
            listView.setTag(4);
            footerText.setText(StringIds.load_empty);
            listView.onRefreshComplete();
            break;
        }
    }
}
