/*
 * Dialog button handler that cancels the dialog and opens the system settings screen, using the
 * fragment's stored activity, so the fragment must be attached.
 */
package com.bralevex.sdk.ui.base;

import android.content.DialogInterface;
import android.content.Intent;

class SettingsDialogListener implements DialogInterface.OnClickListener {
	final FragmentBase fragment;

	SettingsDialogListener(FragmentBase fragmentBase) {
		fragment = fragmentBase;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		Intent settingsIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
		fragment.activity.startActivity(settingsIntent);
	}
}
