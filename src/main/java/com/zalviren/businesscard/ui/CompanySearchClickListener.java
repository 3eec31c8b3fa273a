/*
 * Starts the company search screen with type "companyname" and request code 3. The result comes
 * back to the activity's onActivityResult under that code.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.SearchCompanyActivity;

class CompanySearchClickListener implements View.OnClickListener {

	final AddOrEditMyBusinessCardActivity activity;

	CompanySearchClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent search = new Intent(this.activity, SearchCompanyActivity.class);
		search.putExtra("type", "companyname");
		this.activity.startActivityForResult(search, 3);
	}
}
