/*
 * Receives the reply to a delete request and hides the progress dialog. On success it shows a
 * short toast and asks the activity to reload its data; otherwise it shows an alert.
 */
package com.zalviren.personcard.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.ui.FragmentBaseActivity;

class DeleteResultHandler extends Handler {

	final PersonCardListAdapter adapter;

	DeleteResultHandler(PersonCardListAdapter listAdapter) {		
		adapter = listAdapter;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		((FragmentBaseActivity) adapter.context).hideProgressDialog();
		switch (message.what) {
		default:
			break;

		case 0:
			// Success is what 0 with arg1 1. Any other arg1 shows the text of message.obj.
			if (message.arg1 == 1) {
				Toast.makeText(adapter.context, "\u5220\u9664\u6210\u529F", Toast.LENGTH_SHORT).show();
				adapter.activity.refreshData();
			} else {
				((FragmentBaseActivity) adapter.context).displayAlertMessage(message.obj.toString());
			}
			break;

		// what 1 and what 2 both show the same parse error text.
		case 2:
		case 1:
			((FragmentBaseActivity) adapter.context).displayAlertMessage(adapter.context.getResources().getString(
					com.zalviren.personcard.AppResources.StringRes.net_data_parse_error));
			break;
		}
	}	
	
}
