/*
 * Applies progress changes for the detail activity on the handler's thread. what 0 hides the
 * progress container and clears isPageReady. what 1 redraws the loading view, which is how the
 * timer task's background ticks reach the UI.
 */
package com.zalviren.information.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class NewsDetailProgressHandler extends Handler {
    final NewsDetailWebActivity activity;

    NewsDetailProgressHandler(NewsDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.progressContainer != null) {
                    activity.progressContainer.setVisibility(View.GONE);
                }
                activity.isPageReady = false;
                break;
            case 1:
                if (activity.loadingView != null) {
                    activity.loadingView.invalidate();
                }
                break;
        }
        super.handleMessage(msg);
    }
}
