/*
 * Closes the GuidemodefyActivity screen when its back control is clicked, by calling finish on it.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class GuidemodifyBackListener implements View.OnClickListener {

	final GuidemodefyActivity activity;
	
	GuidemodifyBackListener(GuidemodefyActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}
	
}
