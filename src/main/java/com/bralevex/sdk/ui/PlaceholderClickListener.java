/*
 * Click listener tied to an activity whose onClick does nothing, leaving the stored activity
 * unused.
 */
package com.bralevex.sdk.ui;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final FragmentBaseActivity activity;

    PlaceholderClickListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    public void onClick(View v) {
    }
}
