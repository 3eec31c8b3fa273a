/*
 * Click handler on the photo dialog that shows a short toast, through the dialog's activity,
 * telling the user to tap outside the window to close it.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.Toast;

class PhotoDialogTipListener implements View.OnClickListener {
	final SelfInformationPhoto photoDialog;

	PhotoDialogTipListener(SelfInformationPhoto pd) {
		this.photoDialog = pd;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(this.photoDialog.activity, "提示：点击窗口外部关闭窗口！",
				Toast.LENGTH_SHORT).show();
	}
}
