/*
 * Closes the logo image popup on click. When the popup is already hidden, the click does nothing.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	DismissPopupClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (this.activity.imageEditPopup.isShowing())
			this.activity.imageEditPopup.dismiss();
	}
}
