/*
 * On click, asks the group adapter to submit its selection, with a RecommendGroupSelectCallback
 * that opens the people screen.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendGroupSelectClickListener implements View.OnClickListener {

	final RecommendGroupActivity activity;

	RecommendGroupSelectClickListener(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.adapter.submitSelection(new RecommendGroupSelectCallback(this));
	}

}
