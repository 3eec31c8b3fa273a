/*
 * The confirm button hands the adapter a SelectResultCallback, which finishes the screen with the
 * selection and close set to false.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class SelectClickListener implements View.OnClickListener {
    final RecommendChildGroupActivity activity;

    SelectClickListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adapter.submitSelection(new SelectResultCallback(this));
    }
}
