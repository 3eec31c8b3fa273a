/*
 * Click listener tied to an activity; its onClick is empty, so clicks on its view have no effect.
 */
package com.bralevex.sdk.ui;

import android.view.View;

class IdleClickListener implements View.OnClickListener {
    final FragmentBaseActivity activity;

    IdleClickListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    public void onClick(View v) {

    }
}
