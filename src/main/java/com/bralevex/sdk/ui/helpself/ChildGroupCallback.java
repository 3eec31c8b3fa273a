/*
 * Receives the selection that GroupAdapter collected for OfferChildGroupActivity and closes that
 * screen. If members were picked, it returns result code 5 with the members and close=false. If
 * none were picked, it brings OfferGroupActivity back to the top instead.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class ChildGroupCallback implements GroupAdapter.Callback {

	ChildGroupCallback(OfferChildGroupActivity activity) {
		this.activity = activity;
	}

	final OfferChildGroupActivity activity;

	@Override
	public void onResult(Object obj) {
		// The cast relies on GroupAdapter.collectSelected passing its List of ContactModel, which
		// then becomes the activity's groupMembers.
		activity.groupMembers = (List<ContactModel>) obj;
		if (activity.groupMembers.size() > 0) {
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("mGroups", (Serializable) activity.groupMembers);
			activity.intent.putExtra("offer_people", mBundle);
			activity.intent.putExtra("close", false);
			activity.setResult(5, activity.intent);
		} else {
			Intent intent = new Intent(activity, OfferGroupActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(intent);
		}
		activity.finish();
	}

}
