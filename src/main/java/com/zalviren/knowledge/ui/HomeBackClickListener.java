/*
 * Finishes the knowledge list screen when its back button is tapped.
 */
package com.zalviren.knowledge.ui;

import android.view.View;

class HomeBackClickListener implements View.OnClickListener {
	final KnowLedgeActivity activity;

	HomeBackClickListener(KnowLedgeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
