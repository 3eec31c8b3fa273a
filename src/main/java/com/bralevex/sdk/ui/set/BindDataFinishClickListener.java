/*
 * Finishes the bind-data screen when its bound view is clicked, closing the business list.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class BindDataFinishClickListener implements View.OnClickListener {

    final BindBusinessDataActivity activity;

    BindDataFinishClickListener(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
