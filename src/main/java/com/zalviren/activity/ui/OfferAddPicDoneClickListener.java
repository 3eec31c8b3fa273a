/*
 * Handles the done button by collecting the file names of the non-empty entries in filePaths into
 * selectedPaths. With no names it leaves the screen; otherwise it asks the user first.
 */
package com.zalviren.activity.ui;

import android.view.View;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.StringUtils;

class OfferAddPicDoneClickListener implements View.OnClickListener {
	final OfferAddPicActivity activity;

	OfferAddPicDoneClickListener(OfferAddPicActivity activity) {
		this.activity = activity;
	}

	// 完成(确定)
	@Override
	public void onClick(View view) {
		activity.selectedPaths = null;
		for (int i = 0; i < activity.filePaths.size(); i++) {
			String fPath = activity.filePaths.get(i);
			if (fPath == null || "".equals(fPath))
				continue;
			if (!StringUtils.isEmpty(fPath)) {
				String fName = FileUtils.getFileName(fPath);
				// Names are joined with semicolons, so names a and b give "a;b". Because
				// selectedPaths starts as null, the first name gets no leading separator.
				activity.selectedPaths = activity.selectedPaths == null ? fName
						: activity.selectedPaths + ";" + fName;
			}
		}
		// 如果没有选中图片
		if (activity.selectedPaths == null) {
			activity.finish();
			// 如果有选中图片，提示是否放弃
		} else {
			activity.showBackDialog();
		}
	}
}
