/*
 * Does the same selection hand-off as ChildGroupCallback, but reaches the activity through
 * GroupsClickListener and returns close=true with result code 5 when members were picked. With an
 * empty selection it starts OfferGroupActivity with CLEAR_TOP and SINGLE_TOP, so an instance
 * already in the task is brought forward instead of stacked again.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferGroupCallback implements GroupAdapter.Callback {

	OfferGroupCallback(GroupsClickListener listener) {
		this.listener = listener;
	}

	final GroupsClickListener listener;

	@Override
	public void onResult(Object obj) {
		listener.activity.groupMembers = (List<ContactModel>) obj;

		if (listener.activity.groupMembers.size() > 0) {
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("mGroups", (Serializable) listener.activity.groupMembers);
			listener.activity.intent.putExtra("offer_people", mBundle);
			listener.activity.intent.putExtra("close", true);
			listener.activity.setResult(5, listener.activity.intent);
		} else {
			Intent intent = new Intent(listener.activity, OfferGroupActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			listener.activity.startActivity(intent);
		}
		// Finishing runs after both branches, so this screen always closes.
		listener.activity.finish();
	}

}
