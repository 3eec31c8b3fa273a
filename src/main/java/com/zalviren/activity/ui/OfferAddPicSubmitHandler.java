/*
 * Handles the reply to a picture submit. Every message first hides the progress dialog and
 * re-enables the save button in the top menu color. What 0 with arg1 1 then closes the screen and
 * returns the images; every other result shows a message.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.zalviren.activity.AppResources;

class OfferAddPicSubmitHandler extends Handler {
	final OfferAddPicActivity activity;

	OfferAddPicSubmitHandler(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.hideProgressDialog();
		// 设置按钮可用
		activity.saveButton.setEnabled(true);
		activity.saveButton
				.setTextColor(GetSdkDataUtil.getTopMenuUpColor());
		switch (msg.what) {
		// 成功
		case 0:
			boolean pResult = msg.arg1 == 1 ? true : false;
			if (pResult) {
				// Unlike the submit request, which sends file names, this joins full paths, for
				// example "/a/x.jpg;/b/y.jpg". The result goes under "images" with result code 2.
				activity.selectedPaths = null;
				for (int i = 0; i < activity.filePaths.size(); i++) {
					String fPath = activity.filePaths.get(i);
					if (fPath == null || "".equals(fPath))
						continue;
					activity.selectedPaths = activity.selectedPaths == null ? fPath
							: activity.selectedPaths + ";" + fPath;
				}
				// 通过intent返回图片路径
				activity.pendingIntent.putExtra("images", activity.selectedPaths);
				activity.setResult(2, activity.pendingIntent);
				activity.finish();
				break;
			}
			activity.displayAlertMessage(msg.obj.toString());
			break;
		// 失败
		case 1:
			activity.displayAlertMessage(msg.obj.toString());
			break;
		// 异常
		case 2:
			activity.displayAlertMessage(activity
					.getResources().getString(
							AppResources.StringResources.net_data_parse_error));
			break;
		}
	}
}
