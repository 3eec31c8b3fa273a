/*
 * Click listener bound to an activity; onClick is empty and never touches the stored activity.
 */
package com.bralevex.sdk.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final FragmentBaseActivity activity;

    NoOpClickListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    public void onClick(View v) {
    }
}
