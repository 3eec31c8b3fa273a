/*
 * Receives supplier-lookup replies for DevicesAdapter rows: it always hides the progress dialog
 * first, then on what 0 with arg1 1 notifies messageHandler and opens
 * NewAddMakeAnPointmentActivity with the device, and otherwise shows an alert.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.ui.repair.NewAddMakeAnPointmentActivity;

class DevicesHandler extends Handler{
	final DevicesAdapter adapter;
	
	DevicesHandler(final DevicesAdapter adapter) {
        this.adapter = adapter;
    }
	
	@Override
	public void handleMessage(Message msg) {
		adapter.activity.hideProgressDialog();
		
		switch(msg.what){
		case 0:
			if (msg.arg1 == 1) {
				adapter.messageHandler.sendEmptyMessage(1);
				Intent intent = new Intent(adapter.activity,NewAddMakeAnPointmentActivity.class);
				Bundle bundle = new Bundle();
				// The Devices in msg.obj travels as a Serializable under "newModel", with "from"
				// set to "deviceList".
				bundle.putSerializable("newModel", (Devices)msg.obj);
				bundle.putString("from", "deviceList");
				intent.putExtras(bundle);
				adapter.activity.startActivity(intent);
			} else {
				// The text of msg.obj becomes the alert, so a reply with what 0 and any other arg1
				// must carry a non-null obj.
				adapter.activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			adapter.activity.displayAlertMessage("预约单生成失败!");
			break;
		case 2:
			adapter.activity.displayAlertMessage("预约单生成时解析失败!");
			break;
		default:
			break;
		}
	}

}
