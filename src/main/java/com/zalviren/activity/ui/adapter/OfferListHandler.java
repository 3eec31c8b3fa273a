/*
 * Turns result codes for list actions into UI. The progress dialog is hidden for every message.
 * what 0 reloads the whole offer list, 1 shows the parse-failure text and 2 the parse-error text;
 * any other code only hides the dialog.
 */
package com.zalviren.activity.ui.adapter;

import android.os.Handler;
import android.os.Message;

import com.zalviren.activity.AppResources;

class OfferListHandler
extends Handler {
	
	final OfferListAdapter adapter;


	OfferListHandler( OfferListAdapter adapter ) {
		super();
		this.adapter = adapter;
	}


	@Override
	public void handleMessage( Message msg ) {
		this.adapter.activity.hideProgressDialog();
		switch(msg.what){
		case 0:
			this.adapter.offerListActivity.reloadAll();
			
			break;
			case 1:
				this.adapter.activity.displayAlertMessage( this.adapter.activity.getResources().getString( AppResources.StringResources.net_data_parse_fail ));
				break;
			case 2:
				this.adapter.activity.displayAlertMessage( this.adapter.activity.getResources().getString( AppResources.StringResources.net_data_parse_error ) );
				break;
			}
	}

}
