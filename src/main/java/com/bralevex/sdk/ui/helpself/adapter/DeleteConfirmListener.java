/*
 * Confirm-button handler for OfferPeopleAdapter's delete dialog: closes the dialog, removes the
 * contact at the captured position from the adapter's list, then refreshes it.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.app.Dialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

	private final Dialog dialog;
	private final int position;
	final OfferPeopleAdapter adapter;

	DeleteConfirmListener(OfferPeopleAdapter adapter, Dialog dialog,
			int position) {
		this.adapter = adapter;
		this.dialog = dialog;
		this.position = position;
	}

	public void onClick(View arg0) {
		dialog.dismiss();
		adapter.contacts.remove(position);
		adapter.notifyDataSetChanged();
	}
}
