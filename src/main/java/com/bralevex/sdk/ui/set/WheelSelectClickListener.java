/*
 * Opens the sex wheel on the entry of sexItems that equals the trimmed sexText. When no entry
 * matches, the selection stays at index 0, the first item.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WheelSelectClickListener implements View.OnClickListener {
	final SelfInformationActivity activity;

	WheelSelectClickListener(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int selectedIndex = 0;
		for (int i = 0; i < activity.sexItems.length; i++) {
			if (activity.sexItems[i].equals(activity.sexText
					.getText().toString().trim())) {
				selectedIndex = i;
				break;
			}
		}
		activity.showSexWheel(selectedIndex);
	}
}
