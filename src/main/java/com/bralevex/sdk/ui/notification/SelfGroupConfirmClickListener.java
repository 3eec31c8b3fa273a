/*
 * Confirm-button handler: it submits the self-group adapter's selection to a
 * SelfGroupConfirmCallback, which finishes the screen with result 6.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class SelfGroupConfirmClickListener implements View.OnClickListener {
    final RecommendChildSelfGroupActivity activity;

    SelfGroupConfirmClickListener(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.submitSelection(new SelfGroupConfirmCallback(this));
    }
}
