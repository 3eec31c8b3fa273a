/*
 * On click, asks the search adapter to submit its selection, with a
 * RecommendGroupSearchDoneCallback that returns it with close set.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendGroupSearchDoneClickListener implements View.OnClickListener {

	final RecommendGroupSearchActivity activity;

	RecommendGroupSearchDoneClickListener(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.adapter
				.submitSelection(new RecommendGroupSearchDoneCallback(this));
	}

}
