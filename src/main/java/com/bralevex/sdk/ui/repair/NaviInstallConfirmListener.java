/*
 * Confirm handler for the install prompt: it closes the dialog, then asks Baidu Maps to fetch its
 * latest app through the parent's GpsLocation.
 */
package com.bralevex.sdk.ui.repair;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

class NaviInstallConfirmListener implements DialogInterface.OnClickListener {
	final NaviClickListener parent;
	
	NaviInstallConfirmListener(NaviClickListener parent){
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		BaiduMapNavigation.GetLatestBaiduMapApp(parent.location);		
	}

}
