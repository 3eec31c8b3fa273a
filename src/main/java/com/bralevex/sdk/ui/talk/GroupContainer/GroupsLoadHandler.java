/*
 * Applies friend or group list results to the group list view on the main thread. A what-0 message
 * carries a GroupsList that goes to activity.handleGroupResult, and the received count is compared
 * with pageSize to decide the list's tag. Tag 1 lets ListLoadMoreScrollListener ask for another
 * page, while tag 3 marks the list as complete and 4 as empty. What 1 and 2 show the empty state.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class GroupsLoadHandler extends Handler {
    private final BaseAdapter adapter;
    private final TextView emptyText;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final int pageSize;
    final FindFriendsActivity activity;

    GroupsLoadHandler(final FindFriendsActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        // The progress bar is hidden and the group footer shown on every reply.
        activity.groupFooter.setVisibility(View.VISIBLE);
        int nPage = 0;
        GroupsList list = null;
        switch (msg.what) {
            case 0: {
                try {
                    // A cast failure is swallowed and leaves list null, which leads to the empty
                    // branch.
                    list = (GroupsList) msg.obj;
                } catch (Exception e) {
                }
                if (null == list) {
                    // 获取数据为空
                    listView.onRefreshComplete();
                    emptyText.setText(R.string.load_empty);
                } else {
                    int nReceiveCount = list.getGroupslist().size();
                    // groupLoaded is set for any non-null list, even one with no groups.
                    activity.groupLoaded = true;
                    if (list == null || nReceiveCount < 0) {
                        return;
                    }
                    // 本次接收的Grouplist
                    activity.handleGroupResult(nReceiveCount, msg.obj, msg.arg1);
                    // 设置数据
                    if (nReceiveCount < pageSize) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        emptyText.setText(R.string.load_full);
                    } else {
                        // For a full page, arg2 decides the state: page 1 counts as complete with
                        // tag 3, while any other page sets tag 1 and the more text. For example,
                        // 10 items on page 2 allow load-more. A count above pageSize matches
                        // neither branch, so the tag and text stay as they were.
                        nPage = msg.arg2;
                        if (nReceiveCount == pageSize) {
                            if (nPage == 1) {
                                listView.setTag(3);
                                adapter.notifyDataSetChanged();
                                emptyText.setText(R.string.load_full);
                            } else {
                                listView.setTag(1);
                                adapter.notifyDataSetChanged();
                                emptyText.setText(R.string.load_more);
                            }
                        }
                    }

                    // An empty adapter after the merge overrides the states above with tag 4.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        emptyText.setText(R.string.load_empty);
                    }
                    // The value 2 comes from ListRefreshListener and gets a timestamped header.
                    // The values 4 and 5 finish the refresh without a stamp, and all three scroll
                    // to the top. The value 3, from ListLoadMoreScrollListener, keeps the
                    // position.
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(activity.getString(R.string.pull_to_refresh_update) + new Date().toLocaleString());
                        listView.setSelection(0);
                    } else if (msg.arg1 == 4) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    } else if (msg.arg1 == 5) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    }

                    if (1 == msg.arg1) {
                        nPage = msg.arg2;
                    }
                }
                break;
            }
            // Failure replies show the empty state and end any pull-to-refresh in progress.
            case 1: {
                listView.setTag(4);
                emptyText.setText(R.string.load_empty);
                listView.onRefreshComplete();
                break;
            }

            case 2: {
                listView.setTag(4);
                emptyText.setText(R.string.load_empty);
                listView.onRefreshComplete();
                break;
            }
        }
    }
}
