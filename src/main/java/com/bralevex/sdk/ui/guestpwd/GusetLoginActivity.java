/*
 * Gesture-password unlock screen. onCreate reads the launch extras and the stored error count,
 * then hands finished drawings to LoginCompleteListener and the reset button to
 * LogoutClickListener. Both listeners read and write this activity's package-private fields
 * directly. onStart sends users with no stored pattern to SetPasswordActivity, and the back key
 * behaves differently depending on whether a from extra was given.
 */
package com.bralevex.sdk.ui.guestpwd;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.LocusPassWordView;

/**
 * 手势密码登录界面
 *
 */
public class GusetLoginActivity extends FragmentBaseActivity {
	LocusPassWordView lpwv;
	TextView tvmsg;
	private SharedPreferences sp;// 存储错误次数的SharedPreferences
	/**
	 * Created once in onCreate and reused by LoginCompleteListener to store the error count.
	 */
	SharedPreferences.Editor editor;
	LocalBroadcastManager broadcastManager;
	Button mLogout;
	/**
	 * Count of wrong attempts, seeded from GUEST_ERROR_TIMES so it carries across launches of this
	 * screen.
	 */
	int errorTimes = 0;
	/**
	 * Null or empty when the activity is launched without the from extra; in that case back exits
	 * every activity and a successful unlock stores nothing.
	 */
	String from;
	/**
	 * Value of the check extra, default false; saved as isopened in GEUST_LOGIN after a successful
	 * unlock, but only when from is set.
	 */
	boolean isopened;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.setpassword_login);
		lpwv = (LocusPassWordView) findViewById(ResourceIds.ViewIds.mLocusPassWordView);
		mLogout = (Button) findViewById(ResourceIds.ViewIds.tvReset);
		from = getIntent().getStringExtra("from");
		isopened = getIntent().getBooleanExtra("check", false);
		// getPreferences returns a file private to this activity class, so the stored count is
		// kept apart from the GEUST_LOGIN and userNameInfo files.
		sp = getPreferences(MODE_PRIVATE);
		editor = sp.edit();
		errorTimes = sp.getInt("GUEST_ERROR_TIMES", 0);
		broadcastManager = LocalBroadcastManager.getInstance(this);
		/**
		 * 设置手势密码完成事件
		 */
		lpwv.setOnCompleteListener(new LoginCompleteListener(this));
		
		// 退出当前账户，即退到登陆界面
		mLogout.setOnClickListener(new LogoutClickListener(this));
	}


	@Override
	protected void onStart() {
		super.onStart();
		// Looked up here, before the user can draw anything, because LoginCompleteListener writes
		// the remaining-attempts message into it.
		tvmsg = (TextView) findViewById(ResourceIds.ViewIds.login_toast);
		// With no stored pattern there is nothing to check, so this screen is replaced by
		// SetPasswordActivity.
		if (lpwv.isPasswordEmpty()) {
			startActivity(new Intent(this, SetPasswordActivity.class));
			finish();
		} else {
			tvmsg.setText("请输入手势密码!");
			lpwv.setVisibility(View.VISIBLE);
		}

	};

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Only the key-down of back is handled; key-up events and other keys fall through to the
		// default.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Without a from extra, back closes all activities through AppManager and is consumed;
			// with one, the default back behavior closes only this screen.
			if(StringUtils.isEmpty(from)){
			AppManager.getInstance().finishAllActivities();
			return true;
			}

		}
		return super.dispatchKeyEvent(event);
	}
}
