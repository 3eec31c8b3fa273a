/*
 * Radio group listener that records the chosen sex code in the activity: 1 when the checked
 * button's text is the male label, and 0 for any other button.
 */
package com.bralevex.sdk.ui.set;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class SexCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final SelfInforSexActivity activity;

	SexCheckedChangeListener(SelfInforSexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int radioButtonId = group.getCheckedRadioButtonId();
		RadioButton rb = (RadioButton) activity.findViewById(radioButtonId);
		if (rb.getText().equals("男")) {
			activity.sex = 1;
		} else {
			activity.sex = 0;
		}
	}
}
