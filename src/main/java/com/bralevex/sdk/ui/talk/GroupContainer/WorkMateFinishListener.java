/*
 * Closes the colleague-selection screen on click by calling finish(); no result is set here.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 取消（finish）点击监听事件 
 */
class WorkMateFinishListener implements OnClickListener {
	final SelectWorkMateActivity activity;
	WorkMateFinishListener(SelectWorkMateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
