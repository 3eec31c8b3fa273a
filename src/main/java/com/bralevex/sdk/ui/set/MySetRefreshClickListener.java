/*
 * Click listener whose only action is calling openShare on its MySetActivity, whatever view was
 * clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class MySetRefreshClickListener implements View.OnClickListener{
    final MySetActivity activity;

    MySetRefreshClickListener(MySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openShare();
    }
}
