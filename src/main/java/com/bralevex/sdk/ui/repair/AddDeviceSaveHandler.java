/*
 * Reacts to a save result. When what is 0 and arg1 is positive, it sends the devicesJson stored on
 * the activity for the current user through the activity's shared PasswordChangeHelper. Any other
 * outcome hides the progress dialog and asks the user to retry.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.logical.appointment.PasswordChangeHelper;

/**
 * 保存到服务器的回调函数
 * 
 *
 */
class AddDeviceSaveHandler extends Handler{
	
	final AddDeviceActivity activity;
	
	AddDeviceSaveHandler(AddDeviceActivity activity){
		this.activity =activity;
	}
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {// 成功
			if (msg.arg1 > 0) {// 后台执行结果，大于0，成功;0失败
				
				// The helper is created once, bound to deleteHandler, and then reused.
				// DeviceSubmitListener creates it the same way, so either path may create it
				// first.
				if (activity.deviceLogic == null)
					activity.deviceLogic = new PasswordChangeHelper(
							activity, activity.deleteHandler);

				activity.deviceLogic.changePassword(
						activity.devicesJson,
						MyApplication.getUseID());
			} else// 失败
			{
				activity.hideProgressDialog();
				activity.displayAlertMessage("设备信息保存失败,请重试!");
			}

		} else {
			activity.hideProgressDialog();
			activity.displayAlertMessage("设备信息保存失败,请重试!");
		}

	}

}
