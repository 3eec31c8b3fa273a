/*
 * Opens SearchCompanyActivity in company-name mode. It uses request code 2, so the add/edit
 * activity can tell this result apart from its other pickers.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.SearchCompanyActivity;

//点击公司名称所调用的接口
class CompanyNameClickListener implements View.OnClickListener {
	final AddOrEditMyCardActivity activity;
	CompanyNameClickListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,SearchCompanyActivity.class);
		intent.putExtra("type", "companyname");
		activity.startActivityForResult(intent, 2);
	}

}
