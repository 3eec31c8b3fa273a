/*
 * Opens the same SearchCompanyActivity as the company picker, but with type "dutyname" and request
 * code 4. The add/edit activity can then tell the chosen job title apart from a company name.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.SearchCompanyActivity;

//点击职位选择时调用的接口
class DutyNameClickListener implements View.OnClickListener {
	final AddOrEditMyCardActivity activity;
	DutyNameClickListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,SearchCompanyActivity.class);
		intent.putExtra("type", "dutyname");
		activity.startActivityForResult(intent, 4);
	}
}
