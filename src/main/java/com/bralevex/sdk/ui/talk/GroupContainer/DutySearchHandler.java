/*
 * Handles duty search results the way CompanySearchHandler handles companies: it hides the
 * progress dialog, then either alerts or forwards the duty name list to companyQueryHandler as
 * what 1, under "dutyLt".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds.StringIds;

import java.io.Serializable;
import java.util.List;

class DutySearchHandler extends Handler {
	final SearchCompanyActivity activity;

	DutySearchHandler(SearchCompanyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				// This is an unchecked cast. A null list gives the no-result alert, but an empty
				// list is still forwarded.
				List<String> dutyLt = (List<String>) msg.obj;
				if (dutyLt == null) {
					activity.displayAlertMessage(activity.getResources()
							.getString(StringIds.card_hintnoresult));
				} else {
					try {
						Message message = new Message();
						message.what = 1;
						Bundle bundle = new Bundle();
						bundle.putSerializable("dutyLt", (Serializable) dutyLt);
						message.setData(bundle);
						activity.companyQueryHandler.sendMessage(message);
					} catch (Exception e) {
					}
				}
			} else {
				// Text from msg.obj is shown for what 0 with a non-1 arg1 and for what 1. what 2
				// shows the parse-error string, and other codes only hide the dialog.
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
