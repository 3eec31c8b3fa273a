/*
 * Switches from recommending people to RecommendGroupActivity and carries over the current
 * contacts and the notice id, then finishes this activity.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

class RecommendPeopleGroupListener implements View.OnClickListener {
	final RecommendPeopleActivity activity;

	RecommendPeopleGroupListener( RecommendPeopleActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View arg0 ) {
        Intent offerGroup = new Intent( activity, RecommendGroupActivity.class );
        Bundle mBundle = new Bundle();   
        // The cast throws ClassCastException if the runtime list class isn't Serializable.
        mBundle.putSerializable( "mGroups", ( Serializable )activity.contacts );
        offerGroup.putExtra( "offer_people", mBundle );
        offerGroup.putExtra( "notice_id", activity.noticeId );
        activity.startActivity( offerGroup );
        activity.finish();
	}

}
