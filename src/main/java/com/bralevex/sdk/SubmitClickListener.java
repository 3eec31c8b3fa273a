/*
 * Checks the reset form on a FindPwd screen and sends the request. After hiding the keyboard, it
 * reads the trimmed phone, password and code and shows an alert for the first empty one. Otherwise
 * it shows the progress bar, disables the finish button, gets a device identifier from OpenUDID
 * and submits through the screen's UserUpdater, which is created with textHandler.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.profile.UserUpdater;

class SubmitClickListener implements View.OnClickListener {

	final FindPwd activity;

	SubmitClickListener(final FindPwd findPwd) {
		activity = findPwd;
	}

	@Override
	public void onClick(final View v) {
		// 隐藏键盘,失去焦点
		InputMethodManager inputMethodManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getCurrentFocus is null when no view has focus; hiding is then skipped.
		if (activity.getCurrentFocus() != null) {
			inputMethodManager.hideSoftInputFromWindow(activity
					.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

		String userPhone = activity.phoneInput.getText().toString().trim();
		String userPwd = activity.passwordInput.getText().toString().trim();
		String userCode = activity.verifyInput.getText().toString().trim();
		if (StringUtils.isEmpty(userPhone)) {
			activity.displayAlertMessage("手机号不能为空，请输入!");
		} else if (StringUtils.isEmpty(userPwd)) {
			activity.displayAlertMessage("密码不能为空，请输入!");
		} else if (StringUtils.isEmpty(userCode)) {
			activity.displayAlertMessage("验证码不能为空，请输入!");
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.finishButton.setEnabled(false);
			OpenUDID oud = new OpenUDID();
			// The context is synced before the identifier is read.
			OpenUDID.syncContext(activity);
			String openUDID = oud.getOpenUDIDInContext();
			// Created on the first valid submit and reused on later ones.
			if (activity.userUpdater == null) {
				activity.userUpdater = new UserUpdater(activity,
						activity.textHandler);
			}
			activity.userUpdater.submit(userPhone, userCode, userPwd,
					openUDID);
		}
	}
}
