/*
 * Switches tabs in the repair activity group: it stores the current activity's class under the
 * previously checked id, selects and shows the new tab, then records the new id; the put must run
 * first because it keys by the old id.
 */
package com.bralevex.sdk.ui.repair;

import android.widget.RadioGroup;

class TabCheckListener implements
		android.widget.RadioGroup.OnCheckedChangeListener {
	final AbsRepairActivityGroup activity;

	TabCheckListener(AbsRepairActivityGroup absRepairActivityGroup) {
		activity = absRepairActivityGroup;
	}

	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		activity.activityClassByRadioId.put(Integer
				.valueOf(activity.initialCheckedId), activity
				.getCurrentActivity().getClass());
		activity.selectTab(checkedId);
		activity.showActivityWithFlags(activity.launchIntent);
		activity.initialCheckedId = checkedId;
		activity.pendingCheck = true;
	}
}
