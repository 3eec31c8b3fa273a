package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * For every message, the footer is shown and the progress bar hidden before the code is checked.
 */
class LocalContactsLoadHandler extends Handler {

    final LocalContanctsActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView tipText;

    LocalContactsLoadHandler(LocalContanctsActivity activity, ProgressBar progressBar,
                             PullToRefreshListView listView, TextView tipText) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.tipText = tipText;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                // arg2 carries the load direction, which is passed on to onContactsLoaded.
                int direction = msg.arg2;
                activity.onContactsLoaded(direction);
                break;
            case 1:
                // What 1 and 2 both mark the list empty with tag 4 and end the refresh.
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
