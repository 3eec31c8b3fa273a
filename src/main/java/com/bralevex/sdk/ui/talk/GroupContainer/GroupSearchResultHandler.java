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

/**
 * Applies one page of group search results. The list tag holds the state: 1 means more can load, 2
 * loading, 3 all loaded, 4 empty or failed.
 */
class GroupSearchResultHandler extends Handler {

    final GroupSearchActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView tipText;
    private final int pageSize;
    private final BaseAdapter adapter;

    GroupSearchResultHandler(GroupSearchActivity activity, ProgressBar progressBar, PullToRefreshListView listView,
                             TextView tipText, int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.tipText = tipText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        activity.footerView.setVisibility(View.VISIBLE);
        switch (msg.what) {
            case 0:
                GroupsList groupsList = null;
                // If obj is not a GroupsList, groupsList stays null and the list shows the empty text.
                try {
                    groupsList = (GroupsList) msg.obj;
                } catch (Exception ex) {
                }
                if (groupsList == null) {
                    listView.onRefreshComplete();
                    tipText.setText(ResourceIds.StringIds.load_empty);
                    break;
                }
                int size = groupsList.getGroupslist().size();
                activity.loading = true;
                if (groupsList == null || size < 0) {
                    listView.onRefreshComplete();
                } else {
                    activity.handleGroupResult(size, msg.obj, msg.arg1);
                    // With a pageSize of 10: 7 items means all are loaded; 10 items with arg2 of 1
                    // also ends paging; 10 items with arg2 of 0 allows more; more than 10 is
                    // treated as complete.
                    if (size < pageSize) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        tipText.setText(ResourceIds.StringIds.load_full);
                    } else {
                        if (size == pageSize) {
                            if (msg.arg2 == 1) {
                                listView.setTag(3);
                                adapter.notifyDataSetChanged();
                                tipText.setText(ResourceIds.StringIds.load_full);
                            } else {
                                listView.setTag(1);
                                adapter.notifyDataSetChanged();
                                tipText.setText(ResourceIds.StringIds.load_more);
                            }
                        } else {
                            listView.setTag(3);
                            adapter.notifyDataSetChanged();
                            tipText.setText(ResourceIds.StringIds.load_full);
                        }
                    }
                    // This runs after the page is applied, so an empty adapter overrides any tag
                    // set above with 4.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        tipText.setText(ResourceIds.StringIds.load_empty);
                    }
                    // An arg1 of 2 stamps the refresh time. Values 4 and 5 end the refresh without
                    // it. All three scroll back to the top.
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(activity.getString(ResourceIds.StringIds.pull_to_refresh_update)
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
                        int hasNext = msg.arg2;
                    }
                }
                break;
            case 1:
                // What 1 and 2 both show the empty state and end the refresh.
                listView.setTag(4);
                tipText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                tipText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            default:
                break;
        }
    }
}
