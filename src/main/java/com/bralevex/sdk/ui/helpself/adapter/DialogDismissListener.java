/*
 * Cancel-button handler for the delete dialog; it only dismisses the dialog and leaves the
 * adapter's list untouched.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	private final Dialog dialog;
	final OfferPeopleAdapter adapter;

	DialogDismissListener(OfferPeopleAdapter adapter, Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
