/*
 * On click, asks the search adapter to submit its selection, with a
 * RecommendGroupSearchSubmitCallback that returns it to the caller as result code 7.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendGroupSearchSubmitClickListener implements View.OnClickListener {

	final RecommendGroupSearchActivity activity;

	RecommendGroupSearchSubmitClickListener(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.adapter
				.submitSelection(new RecommendGroupSearchSubmitCallback(this));
	}

}
