package com.bralevex.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.bralevex.sdk.logical.loader.StringQueryLoader;
import com.bralevex.sdk.ui.threelogin.LoginPhoneActivity;

/**
 * Exit dialog of the Me tab. "退出" logs out (server Logout, stored password dropped, main screen
 * closed) and opens the login screen, whose Back then leaves the app.
 */
public class ExitFromSettings extends Dialog {

	final Activity activity;

	public ExitFromSettings(Activity activity) {
		super(activity, ResourceIds.Style.dialog);
		this.activity = activity;
		setContentView(R.layout.exit_dialog_from_settings);
		setCanceledOnTouchOutside(true);
		findViewById(R.id.exitBtn0).setOnClickListener(new ExitButtonListener(this));
		findViewById(R.id.exitBtn1).setOnClickListener(new DismissClickListener(this));
		findViewById(R.id.exit_layout).setOnClickListener(new OutsideClickListener(this));
	}

	void exitbutton0(View v) {
		dismiss();
		new StringQueryLoader().queryByKey(MyApplication.getInstance().getPUSH_USER_ID());
		MyApplication.getInstance().removeProperty("mobilenumber", "pwd");
		SharedPreferences userInfo = activity.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
		userInfo.edit().putString("loginPassword", "").commit();
		LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(MyApplication.MAIN_BUSINESS));
		AppManager.getInstance().finishAllActivities();
		Intent intent = new Intent(activity, LoginPhoneActivity.class);
		intent.putExtra("loginUserName", userInfo.getString("loginUserName", ""));
		intent.putExtra("fromExit", true);
		activity.startActivity(intent);
	}
}
