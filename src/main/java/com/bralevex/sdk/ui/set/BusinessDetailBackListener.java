/*
 * Closes the business detail screen when its back control is clicked, by calling finish on the
 * activity it was built with.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class BusinessDetailBackListener implements View.OnClickListener {

	final BusinessDetailActivity activity;
	
	BusinessDetailBackListener(BusinessDetailActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}

}
