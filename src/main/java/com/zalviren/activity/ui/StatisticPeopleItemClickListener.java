/*
 * Listens for taps on the people list. It compares the tapped position and view with the footer,
 * and neither outcome takes any action.
 */
package com.zalviren.activity.ui;

import android.view.View;
import android.widget.AdapterView;

class StatisticPeopleItemClickListener implements
		AdapterView.OnItemClickListener {
	final StatisticPeopleActivity activity;

	StatisticPeopleItemClickListener(StatisticPeopleActivity activity) {
		this.activity = activity;
	}

	// 用户点击在某一项上
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position != 0 && view == activity.footerView) {
		}
	}
}
