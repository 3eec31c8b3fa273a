/*
 * Takes the adapter's chosen items as the activity's groups, replacing any earlier list. It then
 * opens RecommendPeopleActivity with the notice id and the selection in the offer_people bundle,
 * and finishes the group screen, so Back does not return to it.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;

import java.io.Serializable;
import java.util.List;

class RecommendGroupLoadCallback implements ContactGroupAdapter.SelectionCallback {

	final RecommendGroupActivity activity;

	RecommendGroupLoadCallback(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(Object obj) {
		activity.groups = (List) obj;
		Intent intent = new Intent(activity, RecommendPeopleActivity.class);
		intent.putExtra("notice_id", activity.noticeId);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups", (Serializable) activity.groups);
		intent.putExtra("offer_people", bundle);
		activity.startActivity(intent);
		activity.finish();
	}
}
