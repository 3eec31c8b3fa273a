/*
 * Handles taps in the picture grid. The last index, pictureUrls.size() - 1, toggles a camera
 * chooser dialog in mode 1. Any other index opens the camera popup for that picture and registers
 * an ImageEditRefreshCallback to copy the edits back.
 */
package com.zalviren.businesscard.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;

/**
 * 
 * 图片点击事件：最后一项打开拍照框，其余项显示图片编辑弹窗
 * 
 */
class PopupItemClickListener implements AdapterView.OnItemClickListener {
	final AddOrEditMyBusinessCardActivity activity;

	PopupItemClickListener(AddOrEditMyBusinessCardActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
		if (this.activity.cameraPopup.isShowing()) {
			this.activity.cameraPopup.dismiss();
		}
		// With three entries in pictureUrls, index 2 opens the camera chooser, while indexes 0 and
		// 1 open the editor for that picture.
		if (index == this.activity.pictureUrls.size() - 1) {
			if (this.activity.cameraPhone == null) {
				this.activity.cameraPhone = new CameraPhoneActivity(
						this.activity, 1);
				this.activity.cameraPhone.show();
			} else if (this.activity.cameraPhone.isShowing()) {
				this.activity.cameraPhone.dismiss();
			} else {
				this.activity.cameraPhone = new CameraPhoneActivity(
						this.activity, 1);
				this.activity.cameraPhone.show();
			}
		} else {
			this.activity.count = index;
			this.activity.cameraPopup.setPosition(index);

			this.activity.cameraPopup.hideButton(
					this.activity.pictureFlags.get(index), false);
			this.activity.cameraPopup.showPopup();
			this.activity.cameraPopup
					.setmImageEditCallback(new ImageEditRefreshCallback(this));
		}
	}
}
