/*
 * Same as the select button, except the callback handed to the adapter finishes the screen with
 * close set to true in its result.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class SelectCloseClickListener implements android.view.View.OnClickListener{
    final RecommendChildGroupActivity activity;

    SelectCloseClickListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adapter.submitSelection(new SelectCloseResultCallback(this));
    }
}
