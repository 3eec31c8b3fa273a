/*
 * Handler for OfferGroupActivity load results. Every message hides the progress bar and shows the
 * footer. For what 0, it delegates to refreshList with arg2; for what 1 or 2, it sets the list tag
 * to 4, shows the empty text and ends the pull-to-refresh. Unknown what values get only the
 * visibility change.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class OfferGroupLoadHandler extends Handler {
    final OfferGroupActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyView;

    OfferGroupLoadHandler(OfferGroupActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @Override
    public void handleMessage(Message msg) {
        // The footer is shown and the progress bar hidden before the switch, so this applies to
        // every message.
        this.activity.footerView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                // Only arg2 is passed on; msg.obj and arg1 are not read in this case.
                this.activity.refreshList(msg.arg2);
                return;
            case 1:
                // Cases 1 and 2 are handled the same way: tag 4 moves the list out of state 1 and
                // the load_empty text is shown.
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
