/*
 * Checks the appointment date entered in AddMakeAppointmentActivity. If it passes, the listener
 * shows a progress dialog and sends the save through a new SettingsSaveHelper bound to the
 * activity's handler, which receives the reply.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.appointment.SettingsSaveHelper;

class SubmitAppointmentListener implements View.OnClickListener {
	final AddMakeAppointmentActivity activity;

	SubmitAppointmentListener(AddMakeAppointmentActivity activity) {
		this.activity = activity;
	}

	/**
	 * groupType follows from shop_id: "12" parses to 12, giving "MOB_BASE_GROUP", while a missing
	 * id becomes -1, giving "PERSONS". The raw shop_id string, not the parsed number, is what gets
	 * sent.
	 */
	@Override
	public void onClick(View view) {
		// An empty date or a failed dateCompare shows an alert and returns before any dialog or
		// request is made.
		String DateString = activity.dateText.getText().toString();
		
		// 预约时间
		if (StringUtils.isEmpty(DateString)) {
			activity.displayAlertMessage("预约时间不能为空，请输入！");
			return;
		}
		
		// 检查预约日期
		boolean DateCompare = StringUtils.dateCompare(
				StringUtils.EighttoDate(activity.carNumber), StringUtils.EighttoDate(DateString));
		if (!DateCompare) {
			activity.displayAlertMessage("预约日期不能早于当前日期!");
			return;
		}
		
		// 显示弹出对话框
		activity.displayProgressDialog("正在处理数据...");
		
		// 注册接口回调，并传递参数
		activity.appointmentLogic = new SettingsSaveHelper(activity.handler);
		
		// A missing or non-numeric shop_id becomes -1.
		int nGroupCode = StringUtils
				.toInt(activity.intent.getStringExtra("shop_id"), -1);
		
		// 判断是个人还是组
		boolean isGroupCodePerson = nGroupCode > -1 ? 
				false : 
				true;
		
		// 根据选择是个人还是基地，确定GroupType
		String groupType = isGroupCodePerson ? 
				"PERSONS"
				: "MOB_BASE_GROUP";
		
		// 向接口发送数据
		activity.appointmentLogic.saveSettings(activity.intent.getStringExtra("shop_id"),
					DateString, MyApplication.getUseID(), 
					MyApplication.getInstance().mAppID, 
					groupType);
	}
}
