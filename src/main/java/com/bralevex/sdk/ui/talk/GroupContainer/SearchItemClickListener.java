/*
 * Returns the tapped search result to the caller. A company sends its name, page id, address,
 * location and logo field with select_type "select" under result code 2, and a duty sends its name
 * under code 4. The position indexes activity.companies or activity.names, which
 * SearchResultHandler replaces together with the adapter. The activity finishes in every case.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.bralevex.sdk.bean.Companys;

/**
 * 单击列表下面的某一项，返回数据
 */
class SearchItemClickListener implements OnItemClickListener {

	final SearchCompanyActivity activity;

	SearchItemClickListener(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		if ("companyname".equals(activity.searchType)) {
			Companys company = activity.companies.get(position);
			activity.intent.putExtra("company_name", company.getCompanyName());
			activity.intent.putExtra("company_id", company.getPageID());
			activity.intent.putExtra("company_address", company.getAddress());
			activity.intent.putExtra("company_position", company.getLocation());
			activity.intent.putExtra("company_log", company.getCompanyLog());
			activity.intent.putExtra("select_type", "select");
			activity.setResult(2,
					activity.intent);
		} else if ("dutyname".equals(activity.searchType)) {
			activity.intent
					.putExtra("duty_name", activity.names.get(position));
			activity.setResult(4,
					activity.intent);
		}
		activity.finish();
	}
}
