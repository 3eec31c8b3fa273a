/*
 * On a long press of the logo, hides the soft keyboard and opens the logo image popup over
 * imageEditLayout.
 */
package com.zalviren.businesscard.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 
 * 长按事件，长按显示图片操作弹窗
 * 
 */
class LongClickPreviewListener implements View.OnLongClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	LongClickPreviewListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public boolean onLongClick(View v) {
		InputMethodManager imm = (InputMethodManager) this.activity
				.getSystemService("input_method");
		if (this.activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(this.activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// With no logo path set, the press isn't consumed and no popup appears. Otherwise the
		// popup buttons are set from the upload flag before the popup is shown.
		if ("".equals(this.activity.imageUrl)) {
			return false;
		}

		this.activity.setButtonVisibility(this.activity.imageUploaded, false);
		this.activity.imageEditPopup.showAtLocation(
				this.activity.imageEditLayout, 80, 0, 0);
		return true;
	}
}
