/*
 * Opens the work-plan screen for the tapped row's Group, passing its user id and the adapter's
 * workId.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.ui.set.ShowWorkPlanActivity;

class GroupWorkPlanClickListener implements android.view.View.OnClickListener {

	final GroupAdapter owner;

	GroupWorkPlanClickListener(GroupAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		Group group = (Group) view.getTag();
		if (group != null) {
			Intent intent = new Intent(owner.activity,
					ShowWorkPlanActivity.class);
			intent.putExtra("user_id", group.getUserID());
			// MY_STAFF is rewritten to empty in the adapter's own field, so this click and every
			// later one from the same adapter send an empty work_id.
			if ("MY_STAFF".equals(owner.workId)) {
				owner.workId = "";
			}
			intent.putExtra("work_id", owner.workId);
			owner.activity.startActivity(intent);
		}
	}

}
