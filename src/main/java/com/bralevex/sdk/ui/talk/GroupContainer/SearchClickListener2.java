/*
 * Starts a search with the text in searchEdit. It hides the soft keyboard, shows a progress
 * dialog, then builds the loader for searchType and keeps it on the activity. Company results go
 * to companySearchHandler, which closes the dialog, and duty results go to companyListHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.sdk.logical.request.CompanysListLoader;
import com.bralevex.sdk.logical.request.DutyListLoader;

class SearchClickListener2 implements OnClickListener {

	final SearchCompanyActivity activity;

	SearchClickListener2(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String company_info = activity.searchEdit.getText().toString();
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 隐藏软键盘
		if (activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		activity.displayProgressDialog("搜索中...");
		if ("companyname".equals(activity.searchType)) {
			activity.searchRequest = new CompanysListLoader(
					activity.companySearchHandler);
			activity.searchRequest.loadCompanys(company_info);
		} else if ("dutyname".equals(activity.searchType)) {
			activity.companyQuery = new DutyListLoader(
					activity.companyListHandler);
			activity.companyQuery.loadDuties(company_info);

		}
	}
}
