package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Receives the checked rows from GroupAdapter.collectSelected and finishes this screen in both
 * branches.
 */
class OfferGroupCallback implements GroupAdapter.Callback {

	OfferGroupCallback(GroupsClickListener listener) {
		this.host0 = listener;
	}

	final GroupsClickListener host0;

	@Override
	public void onResult(Object obj) {
		host0.activity.groupMembers = (List<ContactModel>) obj;

		if (host0.activity.groupMembers.size() > 0) {
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("mGroups", (Serializable) host0.activity.groupMembers);
			host0.activity.intent.putExtra("offer_people", mBundle);
			host0.activity.intent.putExtra("close", true);
			// Result code 5 with close set to true; ChildGroupCallback sends false.
			host0.activity.setResult(5, host0.activity.intent);
		} else {
			// With nothing selected, CLEAR_TOP plus SINGLE_TOP brings an existing
			// OfferGroupActivity in the task to the front.
			Intent intent1 = new Intent(host0.activity, OfferGroupActivity.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			host0.activity.startActivity(intent1);
		}
		host0.activity.finish();
	}

}
