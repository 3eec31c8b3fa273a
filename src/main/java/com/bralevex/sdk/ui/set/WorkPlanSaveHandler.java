/*
 * Handles the reply to a work plan update. It hides the progress dialog and makes the save control
 * clickable again for every message. On success it reports back and closes the screen.
 */
package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

class WorkPlanSaveHandler extends Handler {

    final WorkPlanTitleActivity activity;

    WorkPlanSaveHandler(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgressDialog();
        activity.nextLayout.setClickable(true);
        switch (msg.what) {
            case 0:
                int result = msg.arg1;
                // Here an arg1 of 0 means success; any other arg1 shows obj as the error text.
                if (result == 0) {
                    List<BooleanResultCallback> booleanResultCallbacks = PlanItemHolder.getInstance().getItems();
                    if (booleanResultCallbacks.size() > 0) {
                        // Only the first callback held by PlanItemHolder is told of the success.
                        booleanResultCallbacks.get(0).onResult(true);
                    }
                    // The edited values go back to the caller as the RESULT_OK intent, so the
                    // caller can refresh without another load; workPlanItem must be set on this
                    // path.
                    Intent intent = new Intent(activity, WorkPlanDetailActivity.class);
                    intent.putExtra("work_id", activity.workPlanItem.getStrWorkingID());
                    intent.putExtra("title", activity.titleEdit.getText().toString());
                    intent.putExtra("plan_time", activity.startDateView.getText().toString());
                    intent.putExtra("address", activity.addressEdit.getText().toString());

                    intent.putExtra("user_time", activity.useTimeEdit.getText().toString());
                    intent.putExtra("latitude", activity.latitude);
                    intent.putExtra("longitude", activity.longitude);
                    intent.putExtra("budget", activity.budgetView.getText().toString());

                    intent.putExtra("user_names", activity.peopleView.getText().toString());
                    intent.putExtra("customer", activity.objectView.getText());

                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    activity.displayAlertMessage(msg.obj.toString());
                }
                break;
            case 1:
                activity.displayAlertMessage(msg.obj.toString());
                break;
            case 2:
                activity.displayAlertMessage("网络状况不好，请稍后再试!");
                break;
        }
    }
}
