/*
 * Back button for the workmate detail screen. Each click goes to the host activity's
 * onBackPressed.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class WorkMateBackClickListener implements View.OnClickListener {
	final MyWorkMateDetailActivity activity;
	
	WorkMateBackClickListener(MyWorkMateDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.getActivity().onBackPressed();
	}
}
