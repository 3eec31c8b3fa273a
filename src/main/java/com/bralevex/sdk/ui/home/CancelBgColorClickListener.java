/*
 * Handles the cancel button by delegating entirely to the activity's resetState, and nothing is
 * written to preferences here.
 */
package com.bralevex.sdk.ui.home;

import android.view.View;

class CancelBgColorClickListener implements View.OnClickListener {
    final ChoseBgColorActivity activity;

    CancelBgColorClickListener(ChoseBgColorActivity choseBgColorActivity) {
        activity = choseBgColorActivity;
    }

    @Override
    public void onClick(View v) {
        activity.resetState();
    }
}
