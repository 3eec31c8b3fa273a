/*
 * Handles the reply to the bind-info request from the settings screen. It dismisses the dialog
 * and, on success (arg1 1), stores the returned BindInfo list on the activity. When a bind-account
 * action is configured, it starts that action with the list attached.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.BindInfo;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;
import java.util.List;

class MySetHandler extends Handler {
	
	final MySetActivity activity;
	
	MySetHandler(MySetActivity activity){
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		activity.dismissDialog();
		switch (msg.what) {
		case 0:
			int returnValue = msg.arg1;
			if (returnValue == 1) {
				activity.bindInfos = (List<BindInfo>) msg.obj;
				if(!StringUtils.isEmpty(MyApplication.getInstance().BIND_ACCOUNT_ACTION)){
					// BIND_ACCOUNT_ACTION holds semicolon-separated parts, and only the first is
					// used as the intent action; for example, "a.b.BIND;x" starts action
					// "a.b.BIND".
					String [] aps = MyApplication.getInstance().BIND_ACCOUNT_ACTION.split(";");
					Intent intent = new Intent(aps[0]);
					intent.putExtra("list", (Serializable)activity.bindInfos);
					activity.startActivity(intent);
				}
			} else {
				activity.showAlertDialog(msg.obj.toString());
			}

			break;
		case 1:
			activity.showAlertDialog(msg.obj.toString());
			break;
		case 2:
			activity.showAlertDialog("网络状况不好，请稍后再试!");
			break;
		default:
			break;
		}
	}
	
	
}
