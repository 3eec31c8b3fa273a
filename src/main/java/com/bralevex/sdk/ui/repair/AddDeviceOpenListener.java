/*
 * Click handler that opens AddDeviceActivity from the AddDeviceDialog. Request code 3 marks the
 * reply the dialog gets back in onActivityResult.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

/**
 * 打开添加设备页面响应函数
 * 
 * 
 */
class AddDeviceOpenListener implements android.view.View.OnClickListener {

	final AddDeviceDialog dialog;
	
	AddDeviceOpenListener(AddDeviceDialog dialog){
		this.dialog= dialog;
	}
	@Override
	public void onClick(View view) {

		Intent intent = new Intent(dialog,
				AddDeviceActivity.class);
		dialog.startActivityForResult(intent, 3);
	}
	
}
