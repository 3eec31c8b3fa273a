/*
 * Updates the contact list of OfferChildSelfGroupActivity when a request result arrives. Every
 * message first shows the footer and hides the progress bar. A what of 0 passes arg2 to the
 * activity's refreshList. A what of 1 or 2 sets the list tag to 4, shows the empty-load hint and
 * ends the pull-to-refresh animation. Any other what value gets only the footer and progress
 * changes.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class ChildSelfGroupHandler extends Handler {
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView hintView;
    final OfferChildSelfGroupActivity activity;

    ChildSelfGroupHandler(OfferChildSelfGroupActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView hintView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.hintView = hintView;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        switch (msg.what) {
            case 0:
                activity.refreshList(msg.arg2);
                break;
            case 1:
                // Tag 4 differs from 1, the only tag value on which the scroll listeners start
                // loading another page.
                listView.setTag(4);
                hintView.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                hintView.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
