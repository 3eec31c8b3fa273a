/*
 * Runs on the Timer thread as the repeating tick scheduled by the chrome client. Each tick raises
 * the static progressState by maxRetries, but not past retryCount. After each accepted step it
 * draws the loading view and asks the progress handler to redraw.
 */
package com.zalviren.information.ui;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final NewsDetailChromeClient chromeClient;

    ProgressTimerTask(NewsDetailChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void run() {
        // loadLock keeps each read-modify-write of progressState whole.
        synchronized (chromeClient.activity.loadLock) {
            NewsDetailWebActivity.progressState += NewsDetailWebActivity.maxRetries;
            // For example, with progressState 70, maxRetries 5 and retryCount 75, this tick
            // reaches 75 and draws. The next tick reaches 80 and is undone below.
            if (NewsDetailWebActivity.progressState <= NewsDetailWebActivity.retryCount && chromeClient.activity.loadingView != null) {
                chromeClient.activity.loadingView.setProgress(NewsDetailWebActivity.progressState, true);
                chromeClient.activity.progressHandler.sendMessage(chromeClient.activity.progressHandler.obtainMessage(1, null));
            } else {
                // Undoing the step keeps progressState at or below the ceiling until retryCount
                // rises.
                NewsDetailWebActivity.progressState -= NewsDetailWebActivity.maxRetries;
            }
        }
    }
}
