/*
 * Submit handler for RegestActivity that hides the keyboard and checks the verification code, the
 * password and its confirmation in that order. When all three pass, it sends one of two requests,
 * and their replies go to activity.registerHandler. An empty companyValidCode selects the update
 * request; otherwise the user-info request is sent. Both responders are created lazily and stored
 * back on the activity, so later clicks reuse them.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.response.UserInfoResponder;
import com.bralevex.sdk.logical.response.UserUpdateResponder;

class RegisterClickListener2 implements View.OnClickListener {
	final RegestActivity activity;

	RegisterClickListener2(RegestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (activity.getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		String strUserCode = activity.verifyCodeEdit.getText().toString().trim();
		String strPassword = activity.passwordEdit.getText().toString().trim();
		String strConfirmPassword = activity.confirmPasswordEdit.getText()
				.toString().trim();

		// Only the first failing check shows a hint; for example, a filled code with an empty
		// password reports the password and never reaches the confirmation check.
		if (StringUtils.isEmpty(strUserCode)) {
			activity.showHint("请输入验证码!");
		} else if (StringUtils.isEmpty(strPassword)) {
			activity.showHint("请输入密码!");
		} else if (StringUtils.isEmpty(strConfirmPassword)) {
			activity.showHint("请确认密码!");
		} else if (!strConfirmPassword.equals(strPassword)) {
			activity.showHint("两次密码不一致!");
		} else {
			// 获取手机的UDID
			OpenUDID openUDID = new OpenUDID();
			// syncContext is called before getOpenUDIDInContext so that the static lookup has this
			// activity's context.
			OpenUDID.syncContext(activity);
			String strUDID = OpenUDID.getOpenUDIDInContext();
			// With an empty companyValidCode, UserUpdateResponder is sent the login name,
			// password, UDID, push ids and code; otherwise UserInfoResponder also gets userId.
			if (StringUtils.isEmpty(activity.companyValidCode)) {
				if (activity.userUpdateResponder == null) {
					activity.userUpdateResponder = new UserUpdateResponder(
							activity.registerHandler);
				}

				activity.userUpdateResponder.sendRequest(activity.loginUserName, strPassword,
						strUDID, MyApplication.getInstance().getPUSH_USER_ID(), MyApplication.getInstance()
								.getCHANNEL_ID(), strUserCode);
			} else {
				if (activity.userInfoResponder == null) {
					activity.userInfoResponder = new UserInfoResponder(
							activity.registerHandler);
				}

				// A null userId is sent as an empty string.
				activity.userInfoResponder
						.sendRequest(activity.userId == null ? "" : activity.userId, activity.loginUserName,
								strPassword, strUDID, MyApplication.getInstance()
										.getPUSH_USER_ID(), MyApplication
										.getInstance()
										.getCHANNEL_ID(), strUserCode);
			}
		}

	}
}
