/*
 * Closes the card-request screen on click, with no confirmation and no result set.
 */
package com.zalviren.personcard.ui;

import android.view.View;

//点击取消按钮或者返回按钮被调用的接口
class AskForPersonCardCancelListener implements View.OnClickListener {
	final AskForPersonCardActivity activity;
	AskForPersonCardCancelListener(AskForPersonCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
