/*
 * Turns WebView progress reports into the detail activity's progress display. On the first report
 * it schedules the shared ProgressTimerTask. Each report sets the static ceiling retryCount, which
 * the timer task creeps progressState toward. Redraws and hiding are handed to progressHandler.
 * Once progressState reaches 95 or the ceiling reaches 100, progress is reset, and a report of 100
 * also hides the container.
 */
package com.zalviren.information.ui;

import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NewsDetailChromeClient extends WebChromeClient {
    final NewsDetailWebActivity activity;

    NewsDetailChromeClient(NewsDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, final int newProgress) {
        // Above 30 percent, each report asks the progress handler (what 1) to redraw the loading
        // view.
        if (newProgress > 30) {
            activity.progressHandler.sendMessage(activity.progressHandler.obtainMessage(1, newProgress + ""));
        }
        if (activity.timerTask == null) {
            activity.timerTask = new ProgressTimerTask(this);
        }
        // isLoading ensures the one TimerTask is scheduled only once, because Timer.schedule
        // throws IllegalStateException for a task that is already scheduled. It then fires after
        // 20 ms and every 350 ms after that.
        if (!activity.isLoading) {
            activity.isLoading = true;
            if (activity.progressContainer != null && !activity.isPageReady) {
                activity.progressContainer.setVisibility(View.VISIBLE);
            }
            activity.timer.schedule(activity.timerTask, 20, 350);
        }

        // This is (300 + progress) / 4, so 0 gives 75, 40 gives 85 and 100 gives 100.
        NewsDetailWebActivity.retryCount = (300 + newProgress) >> 2;

        if (NewsDetailWebActivity.progressState >= 95 || NewsDetailWebActivity.retryCount == 100) {
            activity.resetProgress();
            if (newProgress == 100) {
                if (activity.loadingView != null) {
                    activity.loadingView.setProgress(newProgress, false);
                }
                activity.progressHandler.sendMessage(activity.progressHandler.obtainMessage(0, null));
            }
        }
        // The window progress feature runs from 0 to 10000, so multiplying by 100 maps the 0–100
        // scale onto it.
        activity.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
        super.onProgressChanged(view, newProgress);
    }
}
