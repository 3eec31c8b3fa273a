/*
 * Closes the detail web screen when its back button is tapped, by finishing the activity it was
 * given.
 */
package com.zalviren.knowledge.ui;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {
	final KonowDetailWebActivity activity;

	DetailBackClickListener(KonowDetailWebActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
