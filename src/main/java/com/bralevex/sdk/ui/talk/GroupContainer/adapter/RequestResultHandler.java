/*
 * Receives the outcome of a request on the looper of the thread that built it, and reports it
 * through the WorkmateAdapter's activity. The progress dialog is hidden for every message. A what
 * of 0 with arg1 1 confirms the request and returns to SelectWorkMateActivity, a what of 0
 * otherwise shows the text in obj, and a what of 1 or 2 shows a network error.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.ui.talk.GroupContainer.SelectWorkMateActivity;
import com.bralevex.sdk.widget.MyToast;

class RequestResultHandler extends Handler {

final  WorkmateAdapter adapter;


	RequestResultHandler(WorkmateAdapter workmateAdapter){
		adapter=workmateAdapter;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		adapter.activity.hideProgressDialog();
		switch (msg.what) {
		case 0:// success
			if(msg.arg1 == 1){
			MyToast.makeText(adapter.activity, "请求已发出", "请等待对方同意", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(adapter.activity, SelectWorkMateActivity.class);
			// CLEAR_TOP with SINGLE_TOP brings an existing SelectWorkMateActivity to the front and
			// closes the screens above it, instead of stacking a new one; this activity then
			// finishes.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 只有一个activity
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			adapter.activity.startActivity(intent);
			adapter.activity.finish();
			}
			else{
				// obj must be non-null here, or toString throws.
				String message = msg.obj.toString();
				adapter.activity.displayAlertMessage(message);
			}
			break;
		case 1:// time out
			adapter.activity.displayAlertMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			adapter.activity.displayAlertMessage("网络状况不好，请稍后再试!");
			break;
		default:
			break;
		}
	}
}
