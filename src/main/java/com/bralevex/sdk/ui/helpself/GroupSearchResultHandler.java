/*
 * Main-thread handler that applies a group search page result to the list. For what 0, msg.obj
 * carries a GroupsList, which is passed to onGroupsLoaded. The handler then sets the list tag and
 * footer text to full, more or empty by comparing the returned count with pageSize, and ends the
 * pull-to-refresh according to arg1. For what 1 and 2, the list is marked empty. The tag it writes
 * is the state GroupSearchScrollListener reads before loading another page: 1 means more, 3 full
 * and 4 empty.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class GroupSearchResultHandler extends Handler {
    final OfferGroupSearchActivity searchActivity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyView;
    private final int pageSize;
    private final BaseAdapter adapter;

    GroupSearchResultHandler(OfferGroupSearchActivity searchActivity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyView, int pageSize, BaseAdapter adapter) {
        this.searchActivity = searchActivity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyView = emptyView;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress bar is hidden and the footer shown for every message.
        this.progressBar.setVisibility(View.GONE);
        this.searchActivity.footerView.setVisibility(View.VISIBLE);
        int count;
        switch (msg.what) {
            case 0:
                GroupsList lst = null;
                // A failed cast is swallowed and leaves lst null, so an object of the wrong type
                // is handled the same as a missing result.
                try {
                    lst = (GroupsList) msg.obj;
                } catch (Exception e) {
                }
                // Without a list, the refresh is ended and the empty text is shown; the tag is
                // left unchanged.
                if (lst == null) {
                    this.listView.onRefreshComplete();
                    this.emptyView.setText(StringIds.load_empty);
                    return;
                }
                count = lst.getGroupslist().size();
                // loading is set to true for every non-null result, before the page is applied.
                this.searchActivity.loading = true;
                if (lst == null || count < 0) {
                    this.listView.onRefreshComplete();
                    return;
                }
                // The page is handed to the activity before the tag and footer text are decided.
                this.searchActivity.onGroupsLoaded(count, msg.obj, msg.arg1);
                // A page shorter than pageSize means no more data. For example, with a pageSize of
                // 10, 7 groups set tag 3 and the load_full text.
                if (count < this.pageSize) {
                    this.listView.setTag(Integer.valueOf(3));
                    this.adapter.notifyDataSetChanged();
                    this.emptyView.setText(StringIds.load_full);
                } else if (count == this.pageSize) {
                    // An exactly full page normally gives tag 1 and load_more, unless arg2 is 1,
                    // which is treated as the last page. Counts above pageSize change neither the
                    // tag nor the text.
                    if (msg.arg2 == 1) {
                        this.listView.setTag(Integer.valueOf(3));
                        this.adapter.notifyDataSetChanged();
                        this.emptyView.setText(StringIds.load_full);
                    } else {
                        this.listView.setTag(Integer.valueOf(1));
                        this.adapter.notifyDataSetChanged();
                        this.emptyView.setText(StringIds.load_more);
                    }
                }
                // This is checked after the branches above, so an empty adapter overrides them
                // with tag 4 and the empty text.
                if (this.adapter.getCount() == 0) {
                    this.listView.setTag(Integer.valueOf(4));
                    this.emptyView.setText(StringIds.load_empty);
                }
                // arg1 selects how the refresh ends. A value of 2 adds a last-updated line with
                // the current local time, while 4 and 5 end it plainly, and all three scroll to
                // the top. Any other value leaves the refresh header untouched.
                if (msg.arg1 == 2) {
                    this.listView.onRefreshComplete(new StringBuilder(String.valueOf(this.searchActivity.getString(StringIds.pull_to_refresh_update))).append(new Date().toLocaleString()).toString());
                    this.listView.setSelection(0);
                } else if (msg.arg1 == 4) {
                    this.listView.onRefreshComplete();
                    this.listView.setSelection(0);
                } else if (msg.arg1 == 5) {
                    this.listView.onRefreshComplete();
                    this.listView.setSelection(0);
                }
                if (1 == msg.arg1) {
                    count = msg.arg2;
                    return;
                }
                return;
            // what 1 and what 2 are handled the same way: tag 4, empty text and refresh ended.
            case 1:
                this.listView.setTag(Integer.valueOf(4));
                this.emptyView.setText(StringIds.load_empty);
                this.listView.onRefreshComplete();
                return;
            case 2:
                this.listView.setTag(Integer.valueOf(4));
                this.emptyView.setText(StringIds.load_empty);
                this.listView.onRefreshComplete();
                return;
            default:
                return;
        }
    }
}
