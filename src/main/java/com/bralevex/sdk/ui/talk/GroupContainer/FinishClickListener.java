/*
 * Closes the company search screen by calling finish(); no result is set here.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 结束搜索公司名称界面
 */
class FinishClickListener implements OnClickListener {
	final SearchCompanyActivity activity;

	FinishClickListener(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
