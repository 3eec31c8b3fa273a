/*
 * Click listener that only shows a short toast saying that tapping outside the window closes it;
 * it closes nothing itself.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.Toast;

/**
 * 添加对话框的作用提示的弹出提示
 * 
 *
 */
class DialogOutsideTipListener implements android.view.View.OnClickListener {

	final AddDeviceDialog dialog;
	
	DialogOutsideTipListener(AddDeviceDialog dialog){
		this.dialog = dialog;
	}
	
	public void onClick(View v) {
		Toast.makeText(dialog.getApplicationContext(),
				"提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
	}
}
