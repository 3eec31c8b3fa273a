/*
 * Starts LoginPhoneActivity when clicked, passing the extra fromactivity set to ExitFromSettings
 * to mark the settings screen as the caller.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.threelogin.LoginPhoneActivity;

class MySetLoginListener implements View.OnClickListener {

	final MySetActivity activity;
	
	MySetLoginListener(MySetActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),LoginPhoneActivity.class);
		intent.putExtra("fromactivity", "ExitFromSettings");
		activity.startActivity(intent);

		
	}
	
}
