package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditStepOneListener implements View.OnClickListener {

    final GroupEditActivity activity;

    GroupEditStepOneListener(GroupEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.imgCall.setVisibility(View.VISIBLE);
        // Stores flag 0 for this group with updateState, then closes the screen.
        activity.groupDbManager.updateState(activity.groupCode, 0);
        activity.finish();
    }
}
