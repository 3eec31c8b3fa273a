/*
 * Click handler that passes the clicked view to exitbutton0 on the ExitFromSettings it was built
 * with.
 */
package com.bralevex.sdk;

import android.view.View;

class ExitButtonListener implements View.OnClickListener {

	final ExitFromSettings settings;

	ExitButtonListener(final ExitFromSettings settings_) {
		settings = settings_;
	}

	@Override
	public void onClick(final View v) {
		settings.exitbutton0(v);

	}
}
