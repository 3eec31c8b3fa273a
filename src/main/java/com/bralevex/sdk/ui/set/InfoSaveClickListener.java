/*
 * Save-button handler for SelfInformationActivity that checks the profile form and submits it. It
 * hides the keyboard and stops with an alert when no network is open. Otherwise it reads the
 * avatar file name, the nickname and the sex text, and maps the sex text to a code. It then sends
 * all three through LoginRelay, which is built with avatarHandler.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.loader.LoginRelay;
import com.bralevex.sdk.utils.NetWorkUtil;

class InfoSaveClickListener implements View.OnClickListener {
	final SelfInformationActivity activity;

	InfoSaveClickListener(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when some view has focus.
		if (activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(activity
					.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		if (!NetWorkUtil.isOpenNetwork()) {
			activity
					.displayAlertMessage("您的网络状态不好，请稍后再试，建议使用WIFI连接!");
		} else {
			String picUrl = FileUtils
					.getFileName(activity.headImageUrl)
					.trim();
			String nickname = activity.nameEdit.getText()
					.toString().trim();
			String sexTemp = activity.sexText.getText()
					.toString().trim();

			// Sex code mapping: the unknown label gives 2, the male label gives 1, and the female
			// label or any other text gives 0.
			activity.selectedSex = 0;
			if ("未知".equals(sexTemp)) {
				activity.selectedSex = 2;
			} else if ("男".equals(sexTemp)) {
				activity.selectedSex = 1;
			} else if ("女".equals(sexTemp)) {
				activity.selectedSex = 0;
			}

			if (StringUtils.isEmpty(nickname)) {
				activity.displayAlertMessage("昵称不能为空，请输入！");
			} else {
				// The button is disabled and greyed before the request goes out, so further taps
				// do not fire while it runs.
				activity.displayProgressDialog("正在保存...");
				activity.saveButton.setEnabled(false);
				activity.saveButton
						.setTextColor(Color.GRAY);
				// The relay is created on the first save and reused on later ones.
				if (activity.userService == null) {
					activity.userService = new LoginRelay(
							activity.avatarHandler);
				}
				activity.userService.submit(picUrl,
						activity.selectedSex, nickname);
			}
		}
	}
}
