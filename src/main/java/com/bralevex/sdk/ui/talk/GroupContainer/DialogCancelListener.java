/*
 * Cancels the input dialog: it dismisses the dialog and clears the EditText so the typed text does
 * not remain in the field.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class DialogCancelListener implements OnClickListener {
	final SearchCompanyActivity activity;

	private final Dialog dialog;
	private final EditText input;

	DialogCancelListener(SearchCompanyActivity activity, Dialog dialog,
			EditText input) {
		this.activity = activity;
		this.dialog = dialog;
		this.input = input;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		input.setText("");
	}

}
