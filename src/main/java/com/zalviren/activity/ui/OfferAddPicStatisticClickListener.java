/*
 * Opens StatisticPeopleActivity for the current activity, passing the value of getPlace under
 * "pID". This is the same value the submit button sends along with the pictures.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.view.View;

class OfferAddPicStatisticClickListener implements
		View.OnClickListener {
	final OfferAddPicActivity activity;

	OfferAddPicStatisticClickListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	// 查看统计人员
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, StatisticPeopleActivity.class);
		intent.putExtra("pID", activity.activityInfo.getPlace());
		activity.startActivity(intent);
	}
}
