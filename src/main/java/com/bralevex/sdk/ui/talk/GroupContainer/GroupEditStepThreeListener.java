package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditStepThreeListener implements View.OnClickListener {

    final GroupEditActivity activity;

    GroupEditStepThreeListener(GroupEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.imgDetail.setVisibility(View.VISIBLE);
        // Stores flag 2 for this group with updateState, then closes the screen.
        activity.groupDbManager.updateState(activity.groupCode, 2);
        activity.finish();
    }
}
