/*
 * Stores a finished recording's path and duration on the activity, then asks it to redraw the
 * record view, which can read the new values.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.RecordButton;

class ShowPlanDetailRecordListener implements RecordButton.OnFinishedRecordListener {
    final ShowPlanDetailActivity activity;

    ShowPlanDetailRecordListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    public void onFinishedRecord(String path, long duration) {
        activity.recordPath = path;
        activity.recordDuration = duration;
        activity.updateRecordView();
    }
}
