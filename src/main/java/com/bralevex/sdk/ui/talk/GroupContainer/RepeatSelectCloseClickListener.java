/*
 * Click handler that closes the repeat-select work-mate activity by calling finish on it, whatever
 * view was tapped.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class RepeatSelectCloseClickListener implements View.OnClickListener {
    final RepeatSelectWorkMateActivity activity;
    RepeatSelectCloseClickListener(RepeatSelectWorkMateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
