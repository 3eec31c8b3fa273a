/*
 * Dialog button handler that cancels the dialog, then passes control to the fragment's
 * press-twice-to-exit check.
 */
package com.bralevex.sdk.ui.base;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final FragmentBase fragment;

	ExitDialogListener(FragmentBase fragmentBase) {
		fragment = fragmentBase;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		fragment.isExit();
	}
}
