/*
 * Confirms leaving the work plan screen: the dialog reports the user's choice, and the activity is
 * finished only when isOperate is true.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.DialogOperateHint;

class WorkPlanExitListener implements DialogOperateHint.MyButtonOperateListener {

    final WorkPlanTitleActivity activity;

    WorkPlanExitListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOperateResult(int flag, boolean isOperate) {
        // The flag argument is ignored; a cancel or negative answer leaves the screen open.
        if (isOperate) {
            activity.finish();
        }
    }

}
