/*
 * Closes the detail activity on any click by calling finish on it.
 */
package com.zalviren.information.ui;

import android.view.View;

class NewsDetailCloseListener implements View.OnClickListener {
    final NewsDetailWebActivity activity;

    NewsDetailCloseListener(NewsDetailWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
