/*
 * Closes the card list screen on click, with nothing else done.
 */
package com.zalviren.personcard.ui;

import android.view.View;

//点击关闭按钮被点击后调用的接口
class MenuLookPersonIntroCloseListener implements View.OnClickListener {
	final MenuLookPersonIntroActivity activity;
	MenuLookPersonIntroCloseListener(MenuLookPersonIntroActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
