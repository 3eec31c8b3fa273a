/*
 * Validates the work plan form and submits it as either an update or a new plan.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.logical.loader.ProfileRequest;
import com.bralevex.sdk.logical.loader.RegisterRelay;

import org.json.JSONArray;

class WorkPlanSaveClickListener implements View.OnClickListener {

    final WorkPlanTitleActivity activity;

    WorkPlanSaveClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any parse failure, such as a non-numeric duration or budget, is caught below, logged,
        // and reported to the user with the dialog hidden and the save button clickable again.
        try {
            JSONArray peopleJarry = new JSONArray();
            // Checks run in order and stop at the first failure: title, plan time, expected hours,
            // budget, then assignees in dispatch mode.
            activity.hintText = activity.titleEdit.getText().toString().trim();
            if (activity.hintText == null || "".equals(activity.hintText)) {
                activity.displayAlertMessage("主题不能为空，请填写主题!");
                return;
            }

            String planTime = activity.startDateView.getText().toString().trim();
            if (planTime == null || "".equals(planTime)) {
                activity.displayAlertMessage("计划时间不能为空，请选择活动计划时间!");
                return;
            }

            // The chosen plan time is stored in endTime, and endTime is the first value passed to
            // both submit calls.
            activity.endTime = planTime;

            String predictHour = activity.useTimeEdit.getText().toString();
            if (predictHour == null || "".equals(predictHour)) {
                activity.displayAlertMessage("预计用时不能为空，请输入计划用时!");
                return;
            }

            int predictInt = Integer.parseInt(predictHour);

            // Accepted hours run from 1 to 240: "0" is rejected and "240" passes.
            if (predictInt <= 0 || predictInt > 240) {
                activity.displayAlertMessage("预计用时输入不正确，范围应在0-240小时之间!");
                return;
            }

            predictHour = activity.useTimeEdit.getText().toString();
            if (predictHour == null || "".equals(predictHour)) {
                activity.displayAlertMessage("提醒时间不能为空，请输入提醒时间!");
                return;
            }

            // startTime is filled from the trimmed address text, and remark from the coordinates
            // as "POINT (longitude latitude)", for example "POINT (116.4 39.9)".
            activity.startTime = activity.addressEdit.getText().toString().trim();

            activity.remark = "POINT (" + activity.longitude + " " + activity.latitude + ")";

            activity.peopleView.getText().toString().trim();

            String budget = activity.budgetView.getText().toString().trim();
            // An empty budget is allowed; "10000000" is rejected, and "9999999" passes.
            if (budget.length()>0 && Double.parseDouble(budget)>9999999){
                activity.displayAlertMessage("预算金额不能超过999万元，请重新输入!");
                return;
            }

            String userName;
            userName = activity.peopleView.getText().toString().trim();
            String share = "";
            // The dispatch radio button selects DELIVER, and any other choice selects TEAM; only
            // DELIVER requires a chosen person.
            if (activity.radioGroup.getCheckedRadioButtonId() == ResourceIds.ViewIds.rad_dispatch){
                share = "DELIVER";
            }else{
                share = "TEAM";
            }
            if ("DELIVER".equals(share) && userName.length()<=0){
                activity.displayAlertMessage("请选择要分配人员!");
                return;
            }

            // With no one chosen, the current user's CN_Name is sent as the user name.
            if (userName.length()<=0){
                userName = MyApplication.getInstance().CN_Name;
            }

            // An existing workPlanItem means an update through RegisterRelay with its work ID.
            // Otherwise a new plan is added through ProfileRequest, which also receives the share
            // mode.
            if (activity.workPlanItem!=null){
                // The save control is disabled before the request, so a second tap cannot submit
                // twice while one is running.
                activity.nextLayout.setClickable(false);
                activity.displayProgressDialog("正在更新...");

                // Each request object is created once and reused on later saves, bound to
                // bindHandler or accountHandler.
                if (activity.planTask == null) {
                    activity.planTask = new RegisterRelay(activity.bindHandler);
                }

                activity.planTask.submit(activity.endTime, activity.hintText,predictHour, activity.peopleJson, activity.startTime,
                        activity.remark, MyApplication.getInstance().mAppID, MyApplication.getUseID(),
                        activity.workPlanItem.getStrWork_ID(),budget,userName,activity.customerId);
            }else{
                activity.nextLayout.setClickable(false);
                activity.displayProgressDialog("正在添加...");
                if (activity.workTask == null) {
                    activity.workTask = new ProfileRequest(activity, activity.accountHandler);
                }

                activity.workTask.send(activity.endTime, activity.hintText,predictHour, activity.peopleJson, activity.startTime,
                        activity.remark, MyApplication.getInstance().mAppID, MyApplication.getUseID(),
                        budget,userName,share,activity.customerId);
            }



        } catch (Exception ex) {
            ex.printStackTrace();
            activity.hideProgressDialog();
            activity.nextLayout.setClickable(true);
            activity.displayAlertMessage("提交失败，请检查输入内容后重试!");
        }
    }
}
