/*
 * Closes the card viewing screen on click, with no further checks.
 */
package com.zalviren.personcard.ui;

import android.view.View;

//关闭按钮被点击后调用的接口，退出界面
class LookPersonCardCloseListener implements View.OnClickListener {
	final LookPersonCardActivity activity;
	LookPersonCardCloseListener(LookPersonCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
