/*
 * Applies results of the hot feature group list load on the main thread. A what-0 message with a
 * FeatureGroupList in obj sets activity.hotLoaded and passes the count, obj and load kind (arg1)
 * to handleHotResult. The list view's tag then becomes 3, or 4 when the adapter is empty. What 1
 * and 2 show the empty state. GroupScrollListener reads that tag before asking for another page.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.FeatureGroupList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class FeatureGroupLoadHandler extends Handler {
    private final BaseAdapter adapter;
    private final TextView emptyText;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    final FindFriendsActivity activity;

    FeatureGroupLoadHandler(FindFriendsActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, BaseAdapter adapter) {
        this.activity = activity;

        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress bar and hot footer are reset on every reply, whether it succeeded or
        // failed.
        progressBar.setVisibility(View.GONE);
        activity.hotFooter.setVisibility(View.VISIBLE);
        int nPage = 0;
        FeatureGroupList list = null;
        switch (msg.what) {
            case 0: {
                try {
                    // A cast failure is caught and leaves list null, which leads into the
                    // empty-text branch below.
                    list = (FeatureGroupList) msg.obj;
                } catch (Exception e) {
                }
                if (null == list) {
                    // 获取数据为空
                    listView.onRefreshComplete();
                    emptyText.setText(R.string.load_empty);
                } else {
                    int nReceiveCount = list.getFeatureGroupslist().size();
                    // hotLoaded becomes true for any non-null list, including one with no groups.
                    activity.hotLoaded = true;
                    if (list == null || nReceiveCount < 0) {
                        return;
                    }

                    // 本次接收的Grouplist
                    activity.handleHotResult(nReceiveCount, msg.obj, msg.arg1);
                    // 设置数据
                    listView.setTag(3);
                    // The tag is set to 3 before notifying, so a scroll event raised during the
                    // redraw does not see the load-more state 1.
                    adapter.notifyDataSetChanged();
                    emptyText.setText(R.string.load_full);

                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        emptyText.setText(R.string.load_empty);
                    }
                    // The value 2 is what GroupRefreshListener2 passes and gets the timestamped
                    // refresh header. The values 4 and 5 end the refresh quietly. The value 3,
                    // from GroupScrollListener, keeps the current scroll position.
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

                    // arg2 is read as the page number only for load kind 1.
                    if (1 == msg.arg1) {
                        nPage = msg.arg2;
                    }
                }
                break;
            }
            case 1: {
                listView.setTag(4);
                emptyText.setText(R.string.load_empty);
                listView.onRefreshComplete();
                break;
            }

            case 2: {
                // Both failure codes put the list into the empty state and close any pending
                // pull-to-refresh.
                listView.setTag(4);
                emptyText.setText(R.string.load_empty);
                listView.onRefreshComplete();
                break;
            }
        }
    }
}
