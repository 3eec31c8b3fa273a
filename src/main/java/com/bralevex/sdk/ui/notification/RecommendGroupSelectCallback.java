/*
 * Receives the group adapter's selection and stores it as the activity's groups. It opens
 * RecommendPeopleActivity with the notice id and the selection in the offer_people bundle, then
 * finishes the group screen.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;

import java.io.Serializable;
import java.util.List;

class RecommendGroupSelectCallback implements ContactGroupAdapter.SelectionCallback {

	/**
	 * listener is the click listener that made this callback; listener.activity is the screen.
	 */
	final RecommendGroupSelectClickListener listener;

	RecommendGroupSelectCallback(
			RecommendGroupSelectClickListener clickListener) {
		listener = clickListener;
	}

	@Override
	public void onSelected(Object selectedObj) {
		// The selection replaces any earlier groups rather than adding to them.
		listener.activity.groups = (List) selectedObj;
		Intent intent = new Intent(listener.activity,
				RecommendPeopleActivity.class);
		intent.putExtra("notice_id", listener.activity.noticeId);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups",
				(Serializable) listener.activity.groups);
		intent.putExtra("offer_people", bundle);
		listener.activity.startActivity(intent);
		// finish runs after startActivity, so Back from the people screen skips this screen.
		listener.activity.finish();
	}
}
