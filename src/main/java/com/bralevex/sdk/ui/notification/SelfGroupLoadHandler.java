/*
 * Receives load results for the self-group list. Every message first shows the footer again and
 * hides the progress bar. what 0 passes arg2 to refreshView. what 1 and what 2 both set the list
 * tag to 4, show the empty-list text and end the pull-to-refresh animation. Any other what value
 * gets only the footer and progress changes.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class SelfGroupLoadHandler extends Handler {
    final RecommendChildSelfGroupActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyView;

    SelfGroupLoadHandler(RecommendChildSelfGroupActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                // arg2 is passed through unchanged; no other field of the message is read here.
                activity.refreshView(msg.arg2);
                break;
            case 1:
                // If this is the list that SelfGroupScrollListener reads, tag 4 blocks further
                // paging, because that listener loads a page only at tag 1.
                listView.setTag(4);
                emptyView.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                emptyView.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
