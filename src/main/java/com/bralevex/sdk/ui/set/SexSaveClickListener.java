/*
 * Save handler for the sex screen. It shows a progress dialog and submits the current sex code and
 * user id through a new IntStringSubmitLoader that reports to sexHandler.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.logical.loader.IntStringSubmitLoader;

class SexSaveClickListener implements View.OnClickListener {
	final SelfInforSexActivity activity;

	SexSaveClickListener(SelfInforSexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.displayProgressDialog("正在处理数据...");
		activity.sexLogic = new IntStringSubmitLoader(activity.sexHandler);
		activity.sexLogic.submitIdAndText(activity.sex,
				MyApplication.getUseID());
	}
}
