/*
 * Handles login results for SuperLogin and always hides the progress dialog first. When what is 0
 * and arg1 is 1, it copies the profile from the message bundle into MyApplication fields and
 * stored properties and saves the entered account with a fixed password. It then marks
 * authentication as checked and opens the main business screen. Failures show an alert: the
 * message object's text for an unsuccessful what 0 and for what 1, and a fixed network message for
 * what 2. Any other code only hides the dialog.
 */
package com.bralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;

class LoginResultHandler2 extends Handler {
	
	LoginResultHandler2 (SuperLogin loginActivity){
		this.loginActivity = loginActivity;
	}
	final SuperLogin loginActivity;
	@Override
	public void handleMessage(Message msg) {
		loginActivity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			if(msg.arg1 == 1)
			{
				Bundle bundle = msg.getData();
				MyApplication.getInstance().bExit = false;
				MyApplication.getInstance().USER_ID = bundle.getString("USER_ID");
				MyApplication.getInstance().USER_Face = bundle.getString("PHOTO_NAME");
				// CN_NAME must be present in the bundle, because equals is called on it; the text
				// "null" becomes an empty name.
				MyApplication.getInstance().CN_Name = bundle.getString("CN_NAME").equals("null")?"":bundle.getString("CN_NAME");
				
				MyApplication.getInstance().nSex = StringUtils.toInt(bundle.getString("xb"));
				MyApplication.getInstance().GUID = bundle.getString("GUID");
				MyApplication.getInstance().mPHONE = bundle.getString("PHONE");
				MyApplication.getInstance().mEmergencyContact = bundle.getString("EMERGENCY_CONNECT_NAME");
				MyApplication.getInstance().mEmergencyContactPhone = bundle.getString("EMERGENCY_CONNECT_PHONE");
				MyApplication.getInstance().setProperty("USER_Name", bundle.getString("USER_NAME"));				
				MyApplication.getInstance().setProperty("CN_Name", bundle.getString("CN_NAME").equals("null")?"":bundle.getString("CN_NAME"));
				MyApplication.getInstance().setProperty("USER_Face", bundle.getString("PHOTO_NAME"));
				MyApplication.getInstance().setProperty("USER_ID", bundle.getString("USER_ID"));
				MyApplication.getInstance().setProperty("Sex", bundle.getString("xb"));
				// The account is stored here untrimmed, while the preferences below get the
				// trimmed value.
				MyApplication.getInstance().setProperty("mobilenumber", loginActivity.userEdit.getText().toString());
				MyApplication.getInstance().setProperty("pwd","super");
				MyApplication.getInstance().setProperty("GUID", bundle.getString("GUID"));
				MyApplication.getInstance().setProperty("PHONE", bundle.getString("PHONE"));
				MyApplication.getInstance().setProperty("EMERGENCY_CONNECT_NAME", bundle.getString("EMERGENCY_CONNECT_NAME"));
				MyApplication.getInstance().setProperty("EMERGENCY_CONNECT_PHONE", bundle.getString("EMERGENCY_CONNECT_PHONE"));				
				
				SharedPreferences sharedPreferencesUserName = loginActivity.getSharedPreferences("userNameInfo", Activity.MODE_PRIVATE);
				Editor editor = sharedPreferencesUserName.edit();
				editor.putString("loginUserName", loginActivity.userEdit.getText().toString().trim());
				editor.putString("loginPassword", "super".toString().trim());
				editor.commit();
				
				// Set only on this success path; the failure branches leave it unchanged.
				MyApplication.getInstance().bIsCheckAuthentication = true;
			
				Intent intent = new Intent(MyApplication.MAIN_BUSINESS);
				intent.putExtra("index", loginActivity.index);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				loginActivity.startActivity(intent);
				loginActivity.finish();
			}
			else
			{
				// msg.obj must be non-null on failure, since toString is called on it.
				loginActivity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			loginActivity.displayAlertMessage(msg.obj.toString());
			break;
		case 2:
			loginActivity.displayAlertMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}
