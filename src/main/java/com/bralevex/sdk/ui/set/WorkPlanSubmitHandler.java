/*
 * Handles the reply to creating a work plan. For every message it hides the dialog and makes the
 * save control clickable again. On success it may set a reminder alarm, then opens the detail
 * screen.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.WorkPlanItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class WorkPlanSubmitHandler extends Handler {

    final WorkPlanTitleActivity activity;

    WorkPlanSubmitHandler(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgressDialog();
        activity.nextLayout.setClickable(true);
        switch (msg.what) {
            case 0:
                int requestResult = msg.arg1;
                // Here success is arg1 1; other values show obj as the error text.
                if (requestResult == 1) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date planDate = null;
                    try {
                        planDate = format.parse(activity.startDateView.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    WorkPlanItem item = new WorkPlanItem();
                    final String strWorkId = msg.obj.toString();
                    // The reply id is split on "-", and the second part is the working ID, for
                    // example "W-123" gives "123" and alarm id 123; the reply needs at least one
                    // "-".
                    String[] parts = strWorkId.split("-");
                    item.setStrWorkingID(parts[1]);
                    item.setStrPredictHour(activity.useTimeEdit.getText().toString());

                    //设置闹钟
                    if (ResourceIds.ViewIds.rad_team == activity.radioGroup.getCheckedRadioButtonId() ){
                        activity.setAlarm(Integer.parseInt(parts[1]), planDate.getTime(), item);
                    }
                    Intent intent = new Intent(activity, WorkPlanDetailActivity.class);
                    // The detail screen gets the full reply id, not the split part.
                    intent.putExtra("work_id", strWorkId);
                    intent.putExtra("title", activity.titleEdit.getText().toString());
                    activity.startActivity(intent);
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
