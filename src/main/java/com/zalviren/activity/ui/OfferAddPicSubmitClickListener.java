/*
 * Submits the chosen pictures. It joins the file names of non-empty filePaths entries with
 * semicolons. With no names it leaves the screen, and when offline it shows a no-network alert.
 * Otherwise it sends the names together with the activity's place through an ActivityPostRequest.
 */
package com.zalviren.activity.ui;

import android.graphics.Color;
import android.view.View;

import com.bralevex.sdk.common.FileUtils;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.request.ActivityPostRequest;

class OfferAddPicSubmitClickListener implements View.OnClickListener {
	final OfferAddPicActivity activity;

	OfferAddPicSubmitClickListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	// 提交
	@Override
	public void onClick(View view) {
		activity.selectedPaths = null;
		for (int i = 0; i < activity.filePaths.size(); i++) {
			String fPath = activity.filePaths.get(i);
			if (fPath == null || "".equals(fPath))
				continue;
			String fName = FileUtils.getFileName(fPath);
			activity.selectedPaths = activity.selectedPaths == null ? fName
					: activity.selectedPaths + ";" + fName;
		}
		// 如果没有选中图片
		if (activity.selectedPaths == null) {
			activity.finish();
			// 无网络
		} else if (!activity.isNetworkAvailable()) {
			activity.displayAlertMessage(activity.getResources().getString(
					AppResources.StringResources.not_net));
		} else {
			// 设置按钮不可用
			activity.saveButton.setEnabled(false);
			activity.saveButton.setTextColor(Color.GRAY);
			// The request object is built on the first submit and reused after that, with results
			// going to resultHandler. The save button stays grey and disabled until something
			// enables it again.
			if (activity.picLoader == null) {
				activity.picLoader = new ActivityPostRequest(activity,
						activity.resultHandler);
			}
			activity.picLoader.submit(activity.activityInfo.getPlace(),
					activity.selectedPaths);
		}
	}
}
