/*
 * Receives company search results, closes the progress dialog, then either shows an alert or
 * forwards the company list to the activity's companyQueryHandler as what 0, packed in a Bundle
 * under "mCompanyLt".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.bean.CompanysList;

import java.io.Serializable;

class CompanySearchHandler extends Handler {
	final SearchCompanyActivity activity;

	CompanySearchHandler(SearchCompanyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			// An arg1 of 1 marks a successful load; any other arg1 means obj carries a message
			// text to display.
			if (msg.arg1 == 1) {
				CompanysList companysList = (CompanysList) msg.obj;
				if (companysList == null) {// 为空
					activity.displayAlertMessage(activity.getResources()
							.getString(StringIds.card_hintnoresult));
				} else {
					try {
						Message message = new Message();
						message.what = 0;
						Bundle bundle = new Bundle();
						bundle.putSerializable("mCompanyLt",
								(Serializable) companysList.getCompanyslist());
						message.setData(bundle);
						// Any exception here is swallowed, so if packing or sending fails the user
						// sees nothing.
						activity.companyQueryHandler.sendMessage(message);
					} catch (Exception e) {
					}
				}
			} else {
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.displayAlertMessage(msg.obj.toString());
			break;
		case 2:
			activity.displayAlertMessage(activity.getResources().getString(
					StringIds.net_data_parse_error));
			break;
		}
	}
}
