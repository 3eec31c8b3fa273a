/*
 * Login button handler that hides the soft keyboard and reads the trimmed account and password
 * from LoginPhoneActivity. It then either shows a hint for the first empty field or passes both
 * values to doLogin.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.StringUtils;

/** {{点击登录} */
class LoginClickListener implements View.OnClickListener {
	final LoginPhoneActivity activity;

	LoginClickListener(LoginPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getCurrentFocus is null when no view has focus, so the keyboard is hidden only when a
		// focused view supplies a window token.
		if (activity.getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);

		String strUserName = activity.accountEdit.getText().toString().trim();
		String strPassword = activity.passwordEdit.getText().toString().trim();

		// The account is checked before the password, so when both are empty only the account hint
		// appears.
		if (StringUtils.isEmpty(strUserName)) {
			activity.showHint("请输入账号或手机号!");
		} else if (StringUtils.isEmpty(strPassword)) {
			activity.showHint("请输入密码!");
		} else {
			activity.doLogin(strUserName, strPassword);
		}
	}
}
