package com.zalviren.notification.ui;

import android.app.Activity;
import android.view.View;

/**
 * The back button of the notice screens: closes the screen.
 */
class FinishClickListener implements View.OnClickListener {

    final Activity activity;

    FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
