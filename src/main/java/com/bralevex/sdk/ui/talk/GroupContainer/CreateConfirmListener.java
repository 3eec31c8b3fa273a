/*
 * Confirms a typed company or duty name from the input dialog. The dialog is always closed first.
 * For "companyname" or "dutyname" the trimmed text goes back to the caller in the activity's
 * shared intent and the activity finishes; any other type does nothing more.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.bralevex.sdk.ResourceIds.StringIds;

class CreateConfirmListener implements OnClickListener {

	final SearchCompanyActivity activity;
	private final Dialog dialog;
	private final String type;
	private final EditText input;

	CreateConfirmListener(SearchCompanyActivity activity, Dialog dialog,
			String type, EditText input) {
		this.activity = activity;
		this.dialog = dialog;
		this.type = type;
		this.input = input;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if ("companyname".equals(type)) {
			String create_name = input.getText().toString().trim();
			// Whitespace-only input trims to "" and takes this branch, so the alert is shown and
			// the activity stays open for another try.
			if (create_name == null || "".equals(create_name)) {
				activity.displayAlertMessage(activity.getResources()
						.getString(StringIds.card_hintinputcompanyname));
			} else {
				activity.intent.putExtra("company_name", create_name);
				// Result code 2 with company_id "-1" and select_type "create" lets the receiver
				// tell a newly entered company from one picked in SearchItemClickListener, which
				// sends the page id and "select".
				activity.intent.putExtra("company_id", "-1");
				activity.intent.putExtra("company_address", "");
				activity.intent.putExtra("company_position", "");
				activity.intent.putExtra("company_log", "");
				activity.intent.putExtra("select_type", "create");
				activity.setResult(2,
						activity.intent);
				activity.finish();
			}
		} else if ("dutyname".equals(type)) {
			String create_name = input.getText().toString().trim();
			if (create_name == null || "".equals(create_name)) {
				activity.displayAlertMessage(activity.getResources()
						.getString(StringIds.card_hintinputdutyname));
			} else {
				activity.intent.putExtra("duty_name", create_name);
				// Duty names return with result code 4, the same code SearchItemClickListener
				// uses.
				activity.setResult(4,
						activity.intent);
				activity.finish();
			}
		}

	}

}
