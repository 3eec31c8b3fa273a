/*
 * Closes the recommended-apps screen when its bound view is clicked, by finishing the activity
 * given at construction.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class AppRecommendFinishClickListener implements View.OnClickListener {

    final AppRecommendActivity activity;

    AppRecommendFinishClickListener(AppRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
