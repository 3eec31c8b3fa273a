/*
 * Guest users get the guest guide instead of the add dialog. Other users get the dialog, which the
 * add and library listeners dismiss.
 */
package com.zalviren.personcard.ui;

import android.view.View;

//添加按钮事件响应
class MenuLookPersonIntroMoreClickListener implements View.OnClickListener {
	final MenuLookPersonIntroActivity activity;
	MenuLookPersonIntroMoreClickListener(MenuLookPersonIntroActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.isGuestMode()) {
			activity.guestGuide();
		} else {
			activity.addDialog.show();
		}
	}
}
