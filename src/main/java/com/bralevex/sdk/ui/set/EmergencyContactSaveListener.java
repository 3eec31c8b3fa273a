/*
 * Validates the typed emergency contact name and phone and, if both pass, shows a progress dialog.
 * It then sends them with the user id through a SimpleRequest bound to the activity's handler.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.loader.SimpleRequest;

class EmergencyContactSaveListener implements View.OnClickListener {

	final EmergencyContactActivity activity;
	
	EmergencyContactSaveListener(EmergencyContactActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.contactName = activity.contactText.getText().toString().trim();
		activity.contactPhone = activity.phoneText.getText().toString().trim();

		// Checks run in order and stop at the first failure: empty name, empty phone, phone equal
		// to the one already stored, then phone format.
		if (StringUtils.isEmpty(activity.contactName)) {
			activity.displayAlertMessage("\t\t紧急联系人名称不能为空!");
			return;
		}
		if (StringUtils.isEmpty(activity.contactPhone)) {
			activity.displayAlertMessage("\t\t紧急联系人手机号不能为空!");
			return;
		} else if (!StringUtils.isEmpty(MyApplication.getInstance().mEmergencyContactPhone)
				&& activity.contactPhone
						.equals(MyApplication.getInstance().mEmergencyContactPhone)) {
			activity.displayAlertMessage("\t\t紧急联系人已存在!");
			return;
		}
		// Accepted formats are 14 characters starting with +86 or 11 characters starting with 1.
		// For example, 13800000000 passes, while 8613800000000 (13 characters) fails both tests.
		if (!(activity.contactPhone.length() == 14 && activity.contactPhone
				.startsWith("+86"))
				&& !(activity.contactPhone.length() == 11 && activity.contactPhone
						.startsWith("1"))) {
			activity.displayAlertMessage("您选择的紧急联系人手机号码不是有效的"
							+ "，请重新选择!");
			return;
		}

		activity.displayProgressDialog("正在保存数据...");
		
		// The requester is created on the first save and reused on later saves.
		if (activity.requester == null) {
			activity.requester = new SimpleRequest(activity.handler);
		}
		activity.requester.send(activity.contactName, activity.contactPhone, MyApplication
				.getUseID());
		
	}
}
