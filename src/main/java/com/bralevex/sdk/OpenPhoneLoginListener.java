/*
 * Switches from the super login screen to the phone login screen and finishes the current one, so
 * back navigation does not return to it.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.ui.threelogin.LoginPhoneActivity;

class OpenPhoneLoginListener implements OnClickListener {
	
	
	OpenPhoneLoginListener( SuperLogin loginActivity){
		this.loginActivity = loginActivity;
	}
	final SuperLogin loginActivity;
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(loginActivity, LoginPhoneActivity.class);
		loginActivity.startActivity(intent);
		loginActivity.finish();
	}
	
}
