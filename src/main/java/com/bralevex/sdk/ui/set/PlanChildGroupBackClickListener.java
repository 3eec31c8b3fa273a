/*
 * Back-button listener that closes its PlanChildGroupActivity by calling finish() when the view is
 * clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * 返回按钮监听器
 */
class PlanChildGroupBackClickListener implements View.OnClickListener{
    final PlanChildGroupActivity activity;

    PlanChildGroupBackClickListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
