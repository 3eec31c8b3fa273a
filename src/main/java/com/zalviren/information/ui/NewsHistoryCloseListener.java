/*
 * Closes the history activity on any click by calling finish on it.
 */
package com.zalviren.information.ui;

import android.view.View;

class NewsHistoryCloseListener implements View.OnClickListener {
    final NewsHistoryActivity activity;

    NewsHistoryCloseListener(NewsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
