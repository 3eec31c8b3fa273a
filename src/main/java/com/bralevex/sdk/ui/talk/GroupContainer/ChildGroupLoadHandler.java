/*
 * Applies the result of loading a group's contacts to the list screen. Each message first makes
 * the footer visible and hides the progress bar. A what of 0 passes arg2, with the activity, to
 * the static dispatchLocalDataLoaded. A what of 1 or 2 sets the list tag to 4, shows the empty
 * text and ends the pull-to-refresh animation.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * 加载好友圈联系人数据UI  Handler
 */
class ChildGroupLoadHandler extends Handler {
    final ChildGroupActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;

    ChildGroupLoadHandler(ChildGroupActivity activity, final ProgressBar progressBar, final PullToRefreshListView listView, final TextView emptyText) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    @Override
    public void handleMessage(Message msg) {
        // These resets run before the switch, so a what outside 0 to 2 still restores the footer
        // and hides the spinner.
        activity.footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        switch (msg.what) {
            case 0:// 加载联系人数据成功
                ChildGroupActivity.dispatchLocalDataLoaded(activity, msg.arg2);
                break;
            case 1:// 加载联系人数据失败
                listView.setTag(4);
                emptyText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:// 加载联系人数据失败
                listView.setTag(4);
                emptyText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
