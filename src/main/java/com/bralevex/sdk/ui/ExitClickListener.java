/*
 * Click handler that shows an exiting progress message and then finishes the activity it was built
 * with.
 */
package com.bralevex.sdk.ui;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final FragmentBaseActivity activity;

    ExitClickListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    public void onClick(View v) {
        activity.displayProgressDialog("正在退出...");
        activity.finish();
    }
}
