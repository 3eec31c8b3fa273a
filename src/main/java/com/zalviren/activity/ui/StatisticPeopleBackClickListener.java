/*
 * Closes the statistic people screen when its back control is tapped, with no other action.
 */
package com.zalviren.activity.ui;

import android.view.View;

class StatisticPeopleBackClickListener implements View.OnClickListener {
	final StatisticPeopleActivity activity;

	StatisticPeopleBackClickListener(StatisticPeopleActivity activity) {
		this.activity = activity;
	}

	// 退出
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
