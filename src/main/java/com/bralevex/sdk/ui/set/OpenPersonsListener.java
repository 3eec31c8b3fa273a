/*
 * Opens the list of people for the current plan, passing its work id as "work_id".
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class OpenPersonsListener implements View.OnClickListener {
	final ShowPlanDetailActivity activity;
	OpenPersonsListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// `plan` must already be set on the activity.
		Intent intent = new Intent(activity, WorkPlanPersons.class);
		intent.putExtra("work_id", activity.plan.getStrWork_ID());
		activity.startActivity(intent);
	}
}
