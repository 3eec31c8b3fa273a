/*
 * Handles a reply about the photo at photoCount. When what is 0 and arg1 is positive, it hides the
 * progress dialog and, if selectedIndex is 1, marks that photo checked, copies its path into
 * fileList and refreshes the popup and grid. Any other reply hides the dialog and resets the popup
 * buttons.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;

class CreateOfferHandler extends Handler {
	CreateOfferHandler(CreateOfferActivity activity) {
		super();
		this.activity = activity;
	}

	final CreateOfferActivity activity;

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (message.what == 0 && message.arg1 > 0) {
			this.activity.hideProgressDialog();
			if (this.activity.selectedIndex == 1) {
				this.activity.checkList.set(this.activity.photoCount, Boolean.valueOf(true));
				this.activity.fileList.set(this.activity.photoCount, this.activity.pathList.get(this.activity.photoCount));
				this.activity.popupWindow.setData(null, this.activity.pathList, this.activity.tagList, this.activity.checkList, this.activity.fileList);
				this.activity.imageAdapter.notifyDataSetChanged();
			}
		} else {
			this.activity.hideProgressDialog();
			this.activity.popupWindow.hideButton(false, false);
		}
	}
}
