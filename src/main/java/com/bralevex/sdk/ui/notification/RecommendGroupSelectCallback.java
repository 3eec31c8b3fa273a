package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;

import java.io.Serializable;
import java.util.List;

class RecommendGroupSelectCallback implements ContactGroupAdapter.SelectionCallback {

	/**
	 * The field named activity holds the click listener; activity.activity is the screen.
	 */
	final RecommendGroupSelectClickListener activity;

	RecommendGroupSelectCallback(
			RecommendGroupSelectClickListener recommendgroupselectclicklistener) {
		activity = recommendgroupselectclicklistener;
	}

	@Override
	public void onSelected(Object selectedObj) {
		// The selection replaces groups and must be a Serializable List. It goes to
		// RecommendPeopleActivity, and this screen then finishes and leaves the back stack.
		activity.activity.groups = (List) selectedObj;
		Intent intent = new Intent(activity.activity,
				RecommendPeopleActivity.class);
		intent.putExtra("notice_id", activity.activity.noticeId);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups",
				(Serializable) activity.activity.groups);
		intent.putExtra("offer_people", bundle);
		activity.activity.startActivity(intent);
		activity.activity.finish();
	}
}
