/*
 * Applies list-load results for the work plan detail screen. It hides the progress bar, passes
 * loaded content to the activity, and records the paging state in the list's tag, which
 * WorkPlanScrollListener reads. Tag 1 means more can be loaded, 3 means everything is loaded and 4
 * means nothing to show; the scroll listener sets 2 while a load runs. what 0 carries a
 * WorkPlanContentList, while what 1 and 2 mark the list empty.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.WorkPlanContentList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class WorkPlanListHandler extends Handler {
    final WorkPlanDetailActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView statusText;
    private final int pageSize;
    private final BaseAdapter adapter;

    WorkPlanListHandler(WorkPlanDetailActivity context, ProgressBar progressBar,
                        PullToRefreshListView listView, TextView statusText,
                        int pageSize, BaseAdapter adapter) {
        this.activity = context;
        this.progressBar = progressBar;
        this.listView = listView;
        this.statusText = statusText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        WorkPlanContentList list = null;
        switch (msg.what) {
            case 0:
                try {
                    // A failed cast is swallowed, which leaves list null so the result is shown as
                    // empty.
                    list = (WorkPlanContentList) msg.obj;
                } catch (Exception e) {
                }
                if (list == null) {
                    listView.onRefreshComplete();
                    statusText.setText(ResourceIds.StringIds.load_empty);
                    return;
                }
                int count = list.getChatmsglist().size();
                // The activity's loading flag is set before the result is applied.
                activity.loading = true;
                if (list != null && count >= 0) {
                    activity.applyResult(count, msg.obj, msg.arg1);
                    // With a pageSize of 10, a count of 7 marks the list full. Exactly 10 marks
                    // more available unless arg2 is 1. A count above 10 leaves the tag unchanged.
                    if (count < pageSize) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        statusText.setText(ResourceIds.StringIds.load_full);
                    } else if (count == pageSize) {
                        if (msg.arg2 == 1) {
                            listView.setTag(3);
                            adapter.notifyDataSetChanged();
                            statusText.setText(ResourceIds.StringIds.load_full);
                        } else {
                            listView.setTag(1);
                            adapter.notifyDataSetChanged();
                            statusText.setText(ResourceIds.StringIds.load_more);
                        }
                    }
                    // An empty adapter overrides the tag with 4 and shows the empty text, whatever
                    // the page count was.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        statusText.setText(ResourceIds.StringIds.load_empty);
                    } else if (3 != msg.arg1) {
                        listView.setSelection(0);
                    }
                    // An arg1 of 2 ends the pull refresh with the update label plus the current
                    // local time, and 4 or 5 end it plainly; other values do not call
                    // onRefreshComplete here.
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(activity
                                .getString(ResourceIds.StringIds.pull_to_refresh_update)
                                + new Date().toLocaleString());
                    } else if (msg.arg1 == 4) {
                        listView.onRefreshComplete();
                    } else if (msg.arg1 == 5) {
                        listView.onRefreshComplete();
                    }
                    // An arg1 of 1 with a positive arg2 starts another refresh through
                    // clickRefresh.
                    if (1 == msg.arg1
                            && msg.arg2 > 0) {
                        listView.clickRefresh();
                    }
                } else {
                    listView.onRefreshComplete();
                }
                break;
            case 1:
                // what 1 and what 2 both show the empty state and finish any pull refresh.
                listView.setTag(4);
                statusText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                statusText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }

}
