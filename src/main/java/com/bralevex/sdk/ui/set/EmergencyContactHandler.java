/*
 * Handles the reply to the emergency contact save, hiding the progress dialog before anything
 * else. On success it caches the contact in the application object and its stored properties,
 * returns a result to the caller and closes.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;

class EmergencyContactHandler extends Handler {

	final EmergencyContactActivity activity;
	
	EmergencyContactHandler(EmergencyContactActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			int returnValue = msg.arg1;
			// Unlike the business detail save, success here is arg1 == 0; any other value shows
			// the text in msg.obj.
			if (returnValue == 0) {
				Toast.makeText(activity, "紧急联系人保存成功!",
						Toast.LENGTH_SHORT).show();
				MyApplication.getInstance().mEmergencyContact = activity.contactName;
				MyApplication.getInstance().setProperty("EMERGENCY_CONNECT_NAME", activity.contactName + "");
				MyApplication.getInstance().mEmergencyContactPhone = activity.contactPhone;
				MyApplication.getInstance().setProperty("EMERGENCY_CONNECT_PHONE",activity.contactPhone + "");
				
				// The result code is the requestCode extra of the intent that opened this screen,
				// defaulting to 1, and that same intent is returned as the result data.
				int requestCode = activity.intent.getIntExtra("requestCode", 1);
				activity.setResult(requestCode, activity.intent);
				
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
		default:
			break;
		}
	}
}
