/*
 * Save handler for the nickname screen. An empty entry only shows an alert. Otherwise it shows a
 * progress dialog and sends the text and user id through a new PairSubmitLoader that reports to
 * nikeHandler.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.loader.PairSubmitLoader;

class NicknameSaveClickListener implements View.OnClickListener {
	final SelfInforNiknameActivity activity;

	NicknameSaveClickListener(SelfInforNiknameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String nName = activity.nikeNameEdit.getText().toString();
		if (StringUtils.isEmpty(nName)) {
			activity.displayAlertMessage("昵称不能为空，请输入！");
		} else {
			activity.displayProgressDialog("正在处理数据...");
			activity.nikeLogic = new PairSubmitLoader(activity.nikeHandler);
			activity.nikeLogic.submitPair(nName, MyApplication.getUseID());
		}
	}
}
