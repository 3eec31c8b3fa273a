/*
 * Opens the work detail screen for the current plan, passing a combined id under "work_id".
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class OpenWorkDetailListener implements View.OnClickListener {
	final ShowPlanDetailActivity activity;
	
	OpenWorkDetailListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(activity, WorkPlanDetailActivity.class);
		// The id joins the work id and the working id with a hyphen, so 12 and 5 give "12-5".
		intent.putExtra("work_id", activity.plan.getStrWork_ID()+"-"+activity.plan.getStrWorkingID());
		activity.startActivity(intent);
	}
}
