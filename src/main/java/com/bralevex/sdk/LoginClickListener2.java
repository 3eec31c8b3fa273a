/*
 * Login button handler that rejects an empty trimmed account and otherwise calls doLogin with the
 * account and an empty password.
 */
package com.bralevex.sdk;

import android.view.View;
import android.view.View.OnClickListener;

class LoginClickListener2 implements OnClickListener {
	
	LoginClickListener2 (SuperLogin loginActivity){
		this.loginActivity = loginActivity;
	}

	final SuperLogin loginActivity;
	
	@Override
	public void onClick(View v) {
		if("".equals(loginActivity.userEdit.getText().toString().trim())){
			loginActivity.displayAlertMessage("帐号或者密码不能为空，请输入后再登录！");
			return;
		}		

		// Only the account is checked; the password argument is always an empty string.
		loginActivity.doLogin(loginActivity.userEdit.getText().toString().trim(), "".toString().trim());
	}
	
}
