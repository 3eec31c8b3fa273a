/*
 * Closes RecommendPeopleActivity when clicked and does nothing else.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendPeopleCloseListener implements View.OnClickListener {
	final RecommendPeopleActivity activity;
	
	RecommendPeopleCloseListener( RecommendPeopleActivity activity ) {
		this.activity = activity;
	}
	
    @Override
    public void onClick( View v ) {
        activity.finish();
    }
	
}
