/*
 * Two-step gesture-pattern setup, opened by GusetLoginActivity when no pattern is stored.
 * SetPasswordCompleteListener handles the draw-and-confirm steps through the package-private
 * fields. SkipClickListener handles the single option button, whose tag decides between skip and
 * redraw.
 */
package com.bralevex.sdk.ui.guestpwd;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.LocusPassWordView;

public class SetPasswordActivity extends FragmentBaseActivity {
	LocusPassWordView lpwv;// 手势密码
	/**
	 * The first drawing and its confirmation, compared by SetPasswordCompleteListener.
	 */
	String selectedPassword, rePassword;
	/**
	 * True while the screen waits for the first drawing; both listeners change it.
	 */
	boolean firstTime = true;
	TextView tvTitle;
	Button btnOption;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.setpassword_activity);
		
		tvTitle = (TextView)findViewById(ResourceIds.ViewIds.tx_title);
		btnOption = (Button) findViewById(ResourceIds.ViewIds.tvReset);
		
		btnOption.setText("跳过");
		// SkipClickListener checks the tag, not the text, so both are set together here and
		// wherever the mode changes.
		btnOption.setTag("跳过");
		tvTitle.setText("为防止手机遗失等状况造成个人信息泄露\n请连接图形上的点画折线图设置手势密码!");
		
		lpwv = (LocusPassWordView) findViewById(ResourceIds.ViewIds.mLocusPassWordView);
		
		/*********************
		 * 手势密码设置完成时回调此方法
		 */
		lpwv.setOnCompleteListener(new SetPasswordCompleteListener(this));
		btnOption.setOnClickListener(new SkipClickListener(this));
	}

	/**
	 * 重载返回事件
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// On this screen back always closes all activities and is consumed, at either step.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			AppManager.getInstance().finishAllActivities();
			return true;

		}
		return super.dispatchKeyEvent(event);
	}
}
