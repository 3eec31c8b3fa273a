/*
 * Closes the add dialog and opens the card editor in "add" mode with request code 1. The editor's
 * setResult(1) after a successful add is reported back here.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.view.View;

//点击新建名片调用的接口
class MenuLookPersonIntroAddClickListener implements View.OnClickListener {
	final MenuLookPersonIntroActivity activity;
	MenuLookPersonIntroAddClickListener(MenuLookPersonIntroActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.addDialog.dismiss();
		Intent intent = new Intent(activity, AddOrEditMyCardActivity.class);
		intent.putExtra("operate_type", "add");
		activity.startActivityForResult(intent, 1);
	}
}
