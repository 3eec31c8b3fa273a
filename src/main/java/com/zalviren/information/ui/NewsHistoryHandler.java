/*
 * Applies loaded history pages to the pull-to-refresh list. It hides the progress bar, shows the
 * footer and sets the list tag that NewsHistoryScrollListener reads: 1 means more can load, 3
 * means full, 4 means empty. The footer text follows the tag. Refresh modes passed in arg1 end the
 * pull-to-refresh and scroll to the top.
 */
package com.zalviren.information.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.information.bean.NewsGroupList;
import com.zalviren.information.Resources2.StringRes;

import java.util.Date;

class NewsHistoryHandler extends Handler {
    final NewsHistoryActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView footerText;
    private final int pageSize;
    private final BaseAdapter adapter;

    NewsHistoryHandler(NewsHistoryActivity activity, ProgressBar progressBar, PullToRefreshListView listView,
                       TextView footerText, int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.footerText = footerText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs for every message, so the footer hidden by NewsHistoryRefreshListener always comes
        // back.
        progressBar.setVisibility(View.GONE);
        activity.footerView.setVisibility(View.VISIBLE);
        switch (msg.what) {
            case 0:
                NewsGroupList newsGroupList = null;
                try {
                    // A failed cast leaves null, which is handled as an empty result.
                    newsGroupList = (NewsGroupList) msg.obj;
                } catch (Exception e) {
                }
                if (newsGroupList == null) {
                    listView.onRefreshComplete();
                    footerText.setText(StringRes.load_empty);
                    break;
                }

                int length = newsGroupList.getNewsGroupList().size();

                if (newsGroupList == null || length < 0) {
                    break;
                }
                activity.updateGroups(length, msg.obj, msg.arg1);
                // With pageSize 10, a page of 7 is the last one and gets tag 3. A page of 10 gets
                // tag 1 unless arg2 is 1. A length above pageSize matches neither branch, so the
                // tag and text keep their earlier values.
                if (length < pageSize) {
                    listView.setTag(3);
                    adapter.notifyDataSetChanged();
                    footerText.setText(StringRes.load_full);
                } else if (length == pageSize) {
                    if (msg.arg2 == 1) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        footerText.setText(StringRes.load_full);
                    } else {
                        listView.setTag(1);
                        adapter.notifyDataSetChanged();
                        footerText.setText(StringRes.load_more);
                    }
                }

                // An empty adapter overrides whatever tag was just set.
                if (adapter.getCount() == 0) {
                    listView.setTag(4);
                    footerText.setText(StringRes.load_empty);
                }

                // arg1 2 shows the refresh label followed by the current local time. arg1 4 and 5
                // end the refresh with no label, and all three scroll to the top.
                if (msg.arg1 == 2) {
                    listView.onRefreshComplete(activity.getString(StringRes.pull_to_refresh_update) + new Date().toLocaleString());
                    listView.setSelection(0);
                } else if (msg.arg1 == 4) {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                } else if (msg.arg1 == 5) {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                }

                if (1 == msg.arg1) {
                    int position = msg.arg2;
                }
                break;
            // what 1 and 2 both mark the list empty and stop the refresh indicator.
            case 1:
                listView.setTag(4);
                footerText.setText(StringRes.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                footerText.setText(StringRes.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
