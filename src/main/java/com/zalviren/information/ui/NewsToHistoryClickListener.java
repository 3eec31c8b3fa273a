/*
 * Opens the news history screen by starting NewsHistoryActivity from the news activity on any
 * click.
 */
package com.zalviren.information.ui;

import android.content.Intent;
import android.view.View;

class NewsToHistoryClickListener implements View.OnClickListener {
    final NewsActivity activity;

    NewsToHistoryClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity,NewsHistoryActivity.class);
        activity.startActivity(i);
    }
}
