/*
 * Handles the cancel button of the install prompt that NaviClickListener shows, only dismissing
 * the dialog.
 */
package com.bralevex.sdk.ui.repair;

import android.content.DialogInterface;

class NaviCancelListener implements DialogInterface.OnClickListener {
	final NaviClickListener parent;
	
	NaviCancelListener(NaviClickListener parent){
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
