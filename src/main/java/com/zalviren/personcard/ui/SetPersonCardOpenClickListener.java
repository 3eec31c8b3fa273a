/*
 * Opens SetPersonCardOpenActivity with the current visibility text as "set" and request code 5.
 * The chosen setting then returns to the add/edit activity.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.view.View;

//设置名片的可见方式
class SetPersonCardOpenClickListener implements View.OnClickListener {
	final AddOrEditMyCardActivity activity;
	SetPersonCardOpenClickListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent= new Intent(activity,SetPersonCardOpenActivity.class);
		intent.putExtra("set", activity.setView.getText().toString().trim());
		activity.startActivityForResult(intent, 5);
	}
}
