/*
 * Opens SelfInformationActivity on click, building the intent from the host returned by
 * getActivity() and starting it through SessionListActivity.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.ui.set.SelfInformationActivity;

/**
 * 
 * 自身信息点击监听器
 */
class SelfInfoClickListener implements OnClickListener {
	final SessionListActivity activity;

	SelfInfoClickListener(SessionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),
				SelfInformationActivity.class);
		activity.startActivity(intent);
	}
}
