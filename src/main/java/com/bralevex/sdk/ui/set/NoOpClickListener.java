/*
 * Click listener tied to the detail activity whose click handler does nothing, so taps on its view
 * have no effect.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final WorkPlanDetailActivity activity;

    NoOpClickListener(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
    }
}
