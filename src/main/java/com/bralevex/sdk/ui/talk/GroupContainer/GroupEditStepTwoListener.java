package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditStepTwoListener implements View.OnClickListener {

    final GroupEditActivity activity;

    GroupEditStepTwoListener(GroupEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.imgSms.setVisibility(View.VISIBLE);
        // Stores flag 1 for this group with updateState, then closes the screen.
        activity.groupDbManager.updateState(activity.groupCode, 1);
        activity.finish();
    }
}
