/*
 * Click handler that closes the ExitFromSettings it was built with by calling its dismiss method.
 */
package com.bralevex.sdk;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final ExitFromSettings settings;

	DismissClickListener(final ExitFromSettings settings_) {
		settings = settings_;
	}

	@Override
	public void onClick(final View v) {
		settings.dismiss();
	}
}
