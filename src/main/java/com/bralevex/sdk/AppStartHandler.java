/*
 * Receives the start screen's login and timing messages and routes the user onward. When what is 0
 * and arg1 is 1, it copies the user profile from the message bundle into MyApplication fields and
 * stored properties and saves the login name and password. It then opens the main business screen
 * no earlier than three seconds after the start screen's startTime, handing any remaining wait to
 * DelayedStartTimer. Other what-0 results, and codes 1 and 2, clear the saved password and open
 * Login with the stored mobile number. Code 10 asks the start screen to log in automatically.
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

class AppStartHandler extends Handler {
	AppStartHandler (Appstart appStartActivity){
		this.appStartActivity = appStartActivity;
	}
	final Appstart appStartActivity;
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if(msg.arg1 == 1)
			{
				Bundle bundle = msg.getData();
				MyApplication.getInstance().bExit = false;
				MyApplication.getInstance().USER_ID = bundle.getString("USER_ID");
				MyApplication.getInstance().GUID = bundle.getString("GUID");
				MyApplication.getInstance().mPHONE = bundle.getString("PHONE");
				MyApplication.getInstance().USER_Face =bundle.getString("PHOTO_NAME");
				// The bundle must carry CN_NAME, because equals is called on it; the literal text
				// "null" is stored as an empty name.
				MyApplication.getInstance().CN_Name = bundle.getString("CN_NAME").equals("null")?"":bundle.getString("CN_NAME");				
				MyApplication.getInstance().nSex = StringUtils.toInt(bundle.getString("xb"));
				MyApplication.getInstance().mEmergencyContact = bundle.getString("EMERGENCY_CONNECT_NAME");
				MyApplication.getInstance().mEmergencyContactPhone = bundle.getString("EMERGENCY_CONNECT_PHONE");				
				MyApplication.getInstance().setProperty("USER_Name", bundle.getString("USER_NAME"));
				MyApplication.getInstance().setProperty("GUID", bundle.getString("GUID"));		
				MyApplication.getInstance().setProperty("PHONE", bundle.getString("PHONE"));
				MyApplication.getInstance().setProperty("CN_Name", bundle.getString("CN_NAME").equals("null")?"":bundle.getString("CN_NAME"));
				MyApplication.getInstance().setProperty("USER_Face", bundle.getString("PHOTO_NAME"));
				MyApplication.getInstance().setProperty("USER_ID", bundle.getString("USER_ID"));
				MyApplication.getInstance().setProperty("Sex", bundle.getString("xb"));
				MyApplication.getInstance().setProperty("EMERGENCY_CONNECT_NAME", bundle.getString("EMERGENCY_CONNECT_NAME"));
				MyApplication.getInstance().setProperty("EMERGENCY_CONNECT_PHONE", bundle.getString("EMERGENCY_CONNECT_PHONE"));				
				
				SharedPreferences sharedPreferencesUserName = appStartActivity.getSharedPreferences("userNameInfo", Activity.MODE_PRIVATE);
				Editor editor = sharedPreferencesUserName.edit();
				// The saved credentials come from the stored properties mobilenumber and pwd, not
				// from the bundle.
				editor.putString("loginUserName", MyApplication.getInstance().getProperty("mobilenumber"));
				editor.putString("loginPassword", MyApplication.getInstance().getProperty("pwd"));
				editor.commit();
				
				// Example: if startTime was 1200 ms ago, spent is 1200, so DelayedStartTimer waits
				// 1800 ms with 500 ms ticks. At 3000 ms or more, the main screen opens at once.
				final long t = 3000;
		    	long spent=System.currentTimeMillis();
		    	spent=spent-appStartActivity.startTime;
		    	if(spent<t)
		    	{   new DelayedStartTimer(this,t-spent,500).start();
		    		
		    	}else{
		    		appStartActivity.hideProgressDialog();
					Intent intent = new Intent(MyApplication.MAIN_BUSINESS);
					intent.putExtra("index", appStartActivity.index);
					// CLEAR_TOP plus finish keeps the start screen from staying behind the main
					// screen.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					appStartActivity.startActivity(intent);
					appStartActivity.finish();
		    	}				
			}
			else
			{
				appStartActivity.hideProgressDialog();
				// A failed login clears the saved password but keeps the user name, which is
				// passed to Login.
				SharedPreferences sharedPreferencesUserName = appStartActivity.getSharedPreferences("userNameInfo", Activity.MODE_PRIVATE);
				Editor editor = sharedPreferencesUserName.edit();
				editor.putString("loginPassword", "");
				editor.commit();
				
				Intent intent = new Intent(appStartActivity, Login.class);
				intent.putExtra("index", appStartActivity.index);
				intent.putExtra("loginUserName", MyApplication.getInstance().getProperty("mobilenumber"));
				appStartActivity.startActivity(intent);
				appStartActivity.finish();
			}
			break;
			
		// Codes 1 and 2 fall through to the same handling: clear the saved password and open
		// Login.
		case 1:			
		case 2:
			appStartActivity.hideProgressDialog();
			SharedPreferences sharedPreferencesUserName = appStartActivity.getSharedPreferences("userNameInfo", Activity.MODE_PRIVATE);
			Editor editor = sharedPreferencesUserName.edit();
			editor.putString("loginPassword", "");
			editor.commit();
			
			Intent intent_Timeout = new Intent(appStartActivity, Login.class);
			intent_Timeout.putExtra("index", appStartActivity.index);
			intent_Timeout.putExtra("loginUserName", MyApplication.getInstance().getProperty("mobilenumber"));
			appStartActivity.startActivity(intent_Timeout);
			appStartActivity.finish();
			break;
		// Code 10 starts an automatic login on the start screen.
		case 10:
			appStartActivity.autoLogin();
			break;
		}
	}
}
