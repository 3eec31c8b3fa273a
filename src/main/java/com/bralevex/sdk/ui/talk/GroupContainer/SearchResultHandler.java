/*
 * Shows forwarded search results. what 0 replaces the activity's company list with the
 * "mCompanyLt" value and binds a new CompanyAdapter, and what 1 does the same for duty names under
 * "dutyLt" with StringListAdapter. An empty result opens the input dialog so a name can be typed
 * instead.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.Companys;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.CompanyAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.StringListAdapter;

import java.util.List;

/**
 * 搜索到公司后，显示在下面的，列表，查看或选择
 */
class SearchResultHandler extends Handler {
	final SearchCompanyActivity activity;

	SearchResultHandler(SearchCompanyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			Bundle bundle = msg.getData();
			// The old list is cleared before the field is replaced. This needs companies to be
			// non-null, and the bundle value must also be non-null for size() below.
			activity.companies.clear();
			activity.companies = (List<Companys>) bundle
					.getSerializable("mCompanyLt");
			if (activity.companies.size() > 0) {
				activity.companyAdapter = new CompanyAdapter(activity,
						activity.companies);
				activity.companyList.setAdapter(activity.companyAdapter);
			} else {
				activity.showInputDialog(activity.searchType);// 搜索结果为空，请重新输入
			}
			break;
		case 1:
			Bundle bundle2 = msg.getData();
			activity.names.clear();
			activity.names = (List<String>) bundle2.getSerializable("dutyLt");
			if (activity.names.size() > 0) {
				activity.nameAdapter = new StringListAdapter(activity,
						activity.names);
				activity.companyList.setAdapter(activity.nameAdapter);
			} else {
				activity.showInputDialog(activity.searchType);// 搜索结果为空，请重新输入
			}
			break;

		}
	}
}
