/*
 * Click handler that sends any tap to the back-press handling of the activity returned by the
 * work-mate list screen's getActivity().
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class BackClickListener4 implements View.OnClickListener {
    final MyWorkMateListActivity activity;
    BackClickListener4(MyWorkMateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getActivity().onBackPressed();
    }
}
