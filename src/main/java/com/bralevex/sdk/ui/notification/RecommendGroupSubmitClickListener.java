/*
 * On click, asks the group adapter to submit its selection, with a RecommendGroupSubmitCallback
 * that opens the people screen.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendGroupSubmitClickListener implements View.OnClickListener {

	final RecommendGroupActivity activity;

	RecommendGroupSubmitClickListener(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.adapter
				.submitSelection(new RecommendGroupSubmitCallback(this));
	}

}
