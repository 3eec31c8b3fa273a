/*
 * Closes the add dialog and opens the card library. It uses request code 1, the same code as
 * creating a new card, so both come back on one result path.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.view.View;

//点击从名片库添加调用的接口
class MenuLookPersonIntroLibraryClickListener implements View.OnClickListener {
	final MenuLookPersonIntroActivity activity;
	MenuLookPersonIntroLibraryClickListener(MenuLookPersonIntroActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.addDialog.dismiss();
		Intent intent = new Intent(activity, PersonalCardLibraryActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
