/*
 * Main-thread message handler that applies one page of group-list results to the repeat-select
 * work-mate screen. Every message hides the progress bar, shows the footer and ends the refresh. A
 * message with what 0 carries a GroupsList in obj, with arg1 as the trigger code and arg2 as an
 * extra flag; what 1 and what 2 mark the list as empty. On success the page goes to updateGroups,
 * and the refresh list gets a state tag: 1 means another page may follow, 3 means all loaded, 4
 * means empty.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class RepeatSelectLoadHandler extends Handler {
    final RepeatSelectWorkMateActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView refreshView;
    private final TextView emptyText;
    /**
     * The page size that each result count is compared with to decide whether another page may
     * exist.
     */
    private final int pageSize;
    /**
     * Notified after each page so the list redraws; its count then decides whether the list is
     * empty.
     */
    private final BaseAdapter adapter;
    RepeatSelectLoadHandler(RepeatSelectWorkMateActivity activity, ProgressBar progressBar, PullToRefreshListView refreshView, TextView emptyText, int pageSize, BaseAdapter adapter) {
        super();
        this.activity = activity;
        this.progressBar = progressBar;
        this.refreshView = refreshView;
        this.emptyText = emptyText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        activity.footerView.setVisibility(View.VISIBLE);
        // Called before any branch runs, so every message, including an unknown what code, ends
        // the refresh; the calls inside the branches repeat it.
        refreshView.onRefreshComplete();
        switch (msg.what) {
            case 0:
                GroupsList groupsList = null;
                try {
                    // A payload of the wrong type is swallowed here and then treated like a
                    // missing payload.
                    groupsList = (GroupsList) msg.obj;
                } catch (Exception ex) {
                }
                // A missing payload shows the empty text but leaves the state tag unchanged.
                if (groupsList == null) {
                    refreshView.onRefreshComplete();
                    emptyText.setText(ResourceIds.StringIds.load_empty);
                    break;
                }
                int count = groupsList.getGroupslist().size();
                activity.loading = true;
                if (groupsList != null && count >= 0) {
                    // Passes the item count, the raw payload and the arg1 trigger code to the
                    // screen before any tag is set.
                    activity.updateGroups(count, msg.obj, msg.arg1);
                    // Example with pageSize 10: seven items give tag 3, and exactly ten items give
                    // tag 1 unless arg2 is 1.
                    if (count < pageSize) {
                        refreshView.setTag(3);
                        adapter.notifyDataSetChanged();
                        emptyText.setText(ResourceIds.StringIds.load_full);
                    } else if (count == pageSize) {
                        if (msg.arg2 == 1) {
                            refreshView.setTag(3);
                            adapter.notifyDataSetChanged();
                            emptyText.setText(ResourceIds.StringIds.load_full);
                        } else {
                            refreshView.setTag(1);
                            adapter.notifyDataSetChanged();
                            emptyText.setText(ResourceIds.StringIds.load_more);
                        }
                    } else {
                        refreshView.setTag(3);
                        adapter.notifyDataSetChanged();
                        emptyText.setText(ResourceIds.StringIds.load_full);
                    }
                    // Checked after the page is merged, so an empty adapter overrides any earlier
                    // tag with 4.
                    if (adapter.getCount() == 0) {
                        refreshView.setTag(4);
                        emptyText.setText(ResourceIds.StringIds.load_empty);
                    }
                    // An arg1 of 2 stamps the refresh header with the current local time; 4 and 5
                    // only end the refresh. All three scroll back to position 0, while other
                    // values keep the position.
                    if (msg.arg1 == 2) {
                        refreshView.onRefreshComplete(activity.getString(ResourceIds.StringIds.pull_to_refresh_update)
                                + new Date().toLocaleString());
                        refreshView.setSelection(0);
                    } else if (msg.arg1 == 4) {
                        refreshView.onRefreshComplete();
                        refreshView.setSelection(0);
                    } else if (msg.arg1 == 5) {
                        refreshView.onRefreshComplete();
                        refreshView.setSelection(0);
                    }
                    if (1 == msg.arg1) {
                        if (msg.arg2 == 1) {
                        } else if (msg.arg2 == 2) {
                        } else if (msg.arg2 == 3) {
                        }
                    }
                } else {
                    refreshView.onRefreshComplete();
                }
                break;
            case 1:
                // what 1 and what 2 are handled the same way: empty tag, empty text, refresh
                // ended.
                refreshView.setTag(4);
                emptyText.setText(ResourceIds.StringIds.load_empty);
                refreshView.onRefreshComplete();
                break;
            case 2:
                refreshView.setTag(4);
                emptyText.setText(ResourceIds.StringIds.load_empty);
                refreshView.onRefreshComplete();
                break;
        }
    }
}
