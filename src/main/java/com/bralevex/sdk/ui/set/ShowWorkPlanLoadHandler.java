/*
 * Turns a work plan load message into list state. For what 0 it takes a DayWorkList from msg.obj,
 * hands the page to the activity, then sets the list's paging tag and footer text from the page
 * size and finishes the pull-to-refresh header according to msg.arg1. Codes 1 and 2 mark the list
 * empty instead. A tag of 1 left on the list is what lets the scroll listener request another
 * page.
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

class ShowWorkPlanLoadHandler extends Handler {
    final ShowWorkPlanActivity activity;
    private final BaseAdapter adapter;
    private final PullToRefreshListView listView;
    private final TextView footerText;
    private final int pageSize;
    private final ProgressBar progressBar;

    ShowWorkPlanLoadHandler(ShowWorkPlanActivity activity, ProgressBar progressBar, PullToRefreshListView listView,
                            TextView footerText, int pageSize, BaseAdapter resultAdapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.footerText = footerText;
        this.pageSize = pageSize;
        this.adapter = resultAdapter;
    }

    public void handleMessage(Message msg) {
        DayWorkList dayWorkList;
        // Hidden for every message, including codes the switch ignores.
        progressBar.setVisibility(View.GONE);
        // list tag: 1 = more to load, 2 = loading, 3 = all loaded, 4 = empty
        switch (msg.what) {
            case 0:
                dayWorkList = null;
                try {
                    // A payload of another type throws ClassCastException, which is swallowed, so
                    // it is handled like a missing list.
                    dayWorkList = (DayWorkList) msg.obj;
                } catch (Exception e) {}
                if (dayWorkList == null) {
                    listView.onRefreshComplete();
                    footerText.setText(StringIds.load_empty);
                    return;
                }
                int moreSize = dayWorkList.getWorkslist().size();
                activity.loading = true;
                if (dayWorkList == null || moreSize < 0) {
                    listView.onRefreshComplete();
                } else {
                    // The activity merges the page before the adapter is notified below; msg.arg1
                    // is passed on unchanged.
                    activity.applyWorkPlanData(moreSize, msg.obj, msg.arg1);
                    // If pageSize were 7: 5 rows give tag 3 and the full text; 7 rows give tag 1
                    // and the load-more text unless arg2 is 1, which also gives tag 3. More than
                    // pageSize rows match neither branch and leave tag and footer as they were.
                    if (moreSize < pageSize) {
                        listView.setTag(Integer.valueOf(3));
                        adapter.notifyDataSetChanged();
                        footerText.setText(StringIds.load_full);
                    } else if (moreSize == pageSize) {
                        if (msg.arg2 == 1) {
                            listView.setTag(Integer.valueOf(3));
                            adapter.notifyDataSetChanged();
                            footerText.setText(StringIds.load_full);
                        } else {
                            listView.setTag(Integer.valueOf(1));
                            adapter.notifyDataSetChanged();
                            footerText.setText(StringIds.load_more);
                        }
                    }
                    // Checked after the size branches so an empty adapter overrides them with tag
                    // 4 and the empty text.
                    if (adapter.getCount() == 0) {
                        listView.setTag(Integer.valueOf(4));
                        footerText.setText(StringIds.load_empty);
                    }
                    // arg1 picks how the header closes: 2 shows the update label with the current
                    // time, 4 and 5 close it plainly, and all three jump back to the first row.
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(activity.getString(StringIds.pull_to_refresh_update) + new Date().toLocaleString());
                        listView.setSelection(0);
                    } else if (msg.arg1 == 4) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    } else if (msg.arg1 == 5) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    }
                    // For arg1 1 the activity positions the list against its workPlans instead.
                    if (1 == msg.arg1) {
                        activity.scrollToToday(activity.workPlans, listView);
                    }
                }
                return;
            case 1:
                // Codes 1 and 2 both leave the list marked empty and close the refresh header.
                listView.setTag(Integer.valueOf(4));
                footerText.setText(StringIds.load_empty);
                listView.onRefreshComplete();
                return;
            case 2:
                listView.setTag(Integer.valueOf(4));
                footerText.setText(StringIds.load_empty);
                listView.onRefreshComplete();
                return;
            default:
                return;
        }
    }
}
