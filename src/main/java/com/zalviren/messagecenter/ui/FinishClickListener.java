/*
 * Click handler that closes the activity it was built with, whichever view was clicked, by calling
 * finish on it.
 */
package com.zalviren.messagecenter.ui;

import android.app.Activity;
import android.view.View;

/**
 * 结束界面
 */
@SuppressWarnings("ALL")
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
