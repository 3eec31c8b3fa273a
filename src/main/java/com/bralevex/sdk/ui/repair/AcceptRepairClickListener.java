/*
 * Click listener that stores its owning AcceptRepairActivity; a click runs no code and changes
 * nothing.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class AcceptRepairClickListener implements View.OnClickListener {

	final AcceptRepairActivity activity;

	AcceptRepairClickListener(AcceptRepairActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
	}
}
