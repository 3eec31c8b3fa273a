/*
 * Back-button handler that asks the add/edit screen for its back confirmation instead of closing
 * it directly.
 */
package com.zalviren.personcard.ui;

import android.view.View;

//返回按钮被点击后弹出返回确认
class AddOrEditMyCardSubmitListener implements View.OnClickListener {
	final AddOrEditMyCardActivity activity;
	AddOrEditMyCardSubmitListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.showBackConfirm();
	}
}
