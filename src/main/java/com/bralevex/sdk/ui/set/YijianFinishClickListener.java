/*
 * Closes the feedback screen when its bound view is clicked, by finishing its activity.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class YijianFinishClickListener implements View.OnClickListener {

    final YijianActivity activity;

    YijianFinishClickListener(YijianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
