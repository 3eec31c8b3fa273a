/*
 * Button handler that submits the self-group adapter's selection to a SelfGroupSelectOpenCallback,
 * which returns it with result 6 and "close" false.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class SelfGroupSelectClickListener implements View.OnClickListener {
    final RecommendChildSelfGroupActivity activity;

    SelfGroupSelectClickListener(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.submitSelection(new SelfGroupSelectOpenCallback(this));
    }
}
