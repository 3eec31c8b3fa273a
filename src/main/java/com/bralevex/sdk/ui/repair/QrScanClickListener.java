/*
 * Click listener that starts QrCarActivity from the AddDeviceDialog for a result with request code
 * 2. Code 3 opens AddDeviceActivity instead.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

/**
 * 二维扫描响应函数
 * 
 * 
 */
class QrScanClickListener implements android.view.View.OnClickListener {

	final AddDeviceDialog dialog;
	
	QrScanClickListener(AddDeviceDialog dialog){
		this.dialog =dialog;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(dialog, QrCarActivity.class);
		dialog.startActivityForResult(intent, 2);
	}
	
	
}
