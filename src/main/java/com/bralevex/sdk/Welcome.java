/*
 * Start screen with two click handlers: one opens the Login activity directly, the other starts
 * whichever activity handles the MAIN_BUSINESS action.
 */
package com.bralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;


public class Welcome extends Activity {
	
	@Override
	public void onCreate(Bundle bundle){
		super.onCreate(bundle);
		setContentView(R.layout.welcome);
	}
	
	public void welcome_login(View view){
		Intent intent = new Intent();
		intent.setClass(this, Login.class);
		startActivity(intent);
	}
	
	/**
	 * The target is resolved through the action string alone, so startActivity throws
	 * ActivityNotFoundException if no activity declares that action.
	 */
	public void welcome_register(View view){
		Intent intent = new Intent();
		intent.setAction(MyApplication.MAIN_BUSINESS);
		startActivity(intent);
	}
}
