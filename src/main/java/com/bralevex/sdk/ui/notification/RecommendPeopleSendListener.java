/*
 * When clicked, it registers a callback on the contacts adapter; the selected contacts then arrive
 * in RecommendPeopleSendCallback.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendPeopleSendListener implements View.OnClickListener {
	final RecommendPeopleActivity activity;

	RecommendPeopleSendListener( RecommendPeopleActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
        // Receive the selected contacts through a callback
        activity.adapter.setContactsListener( new RecommendPeopleSendCallback( this ) );
	}
}
