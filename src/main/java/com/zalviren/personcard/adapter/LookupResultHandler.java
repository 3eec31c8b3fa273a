/*
 * Receives the reply to a card lookup and hides the progress dialog. On success it opens the card
 * detail screen with the returned card; otherwise it shows the reply's error text or a parse error
 * alert.
 */
package com.zalviren.personcard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.ui.LookPersonCardActivity;

class LookupResultHandler extends Handler {

	final PersonCardListAdapter adapter;

	LookupResultHandler(PersonCardListAdapter listAdapter) {
		adapter = listAdapter;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		((FragmentBaseActivity) adapter.context).hideProgressDialog();
		switch (message.what) {
		default:
			break;

		case 0:
			// On success, obj is cast to PersonCard and stored serialized under "object", the same
			// key the detail listeners in PersonCardListAdapter use.
			if (message.arg1 == 1) {
				PersonCard card = (PersonCard) message.obj;
				Intent intent = new Intent(adapter.context, LookPersonCardActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("object", card);
				intent.putExtras(bundle);
				adapter.context.startActivity(intent);
			} else {
				((FragmentBaseActivity) adapter.context).displayAlertMessage(message.obj.toString());
			}
			break;

		// what 1 and what 2 share the parse error message; other codes only hide the dialog.
		case 2:
		case 1:
			((FragmentBaseActivity) adapter.context).displayAlertMessage(adapter.context.getResources().getString(
					com.zalviren.personcard.AppResources.StringRes.net_data_parse_error));
			break;
		}
	}	
	
}
