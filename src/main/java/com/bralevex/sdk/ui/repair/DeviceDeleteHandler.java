/*
 * Handles the result of a device delete request on the main thread: it closes the progress dialog,
 * then shows an alert for success, a server-supplied message, a failure or a parse error.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;

class DeviceDeleteHandler extends Handler {
    final RepairMainActivity activity;

    DeviceDeleteHandler(RepairMainActivity mainActivity) {
    	activity = mainActivity;
    }

    public void handleMessage(Message message) {
    	// Hidden first for every what value, so the progress dialog opened by the confirm button
    	// closes whatever the outcome.
    	activity.hideProgressDialog();
        switch (message.what) {
        	case 0:
        		if (message.arg1 == 1){
        			 activity.displayAlertMessage("设备删除成功!");
        			 // After a successful delete, reloads the device list from page 1 with action
        			 // 2, the same call the device pull-to-refresh listener makes.
        			 activity.requestDevices(activity.devicePage,
        						1, activity.deviceHandler,
        						2, MyApplication.getUseID(), false);
        		}else{
                    activity.displayAlertMessage(message.obj.toString());
        		}
                break;
            case 1:
                activity.displayAlertMessage("设备删除失败!");
                break;
            case 2:
                activity.displayAlertMessage("设备删除时解析失败!");
                break;
            
        }
    }
}
