/*
 * Passes a tap on the back button to the host activity's onBackPressed, so it behaves like the
 * system back key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * 返回按钮
 */
class BackClickListener implements View.OnClickListener {
    final ChildGroupActivity activity;

    BackClickListener(ChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getActivity().onBackPressed();
    }
}
