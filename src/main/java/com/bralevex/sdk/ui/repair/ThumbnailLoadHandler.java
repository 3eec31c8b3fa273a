/*
 * Shows the saved thumbnail once the thumbnail thread reports what 1. It decodes thumbPath at
 * 100x100 into lastImageView, clears its background and makes a tap open the picture. Other what
 * values are ignored.
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.ImageUtils;

/**
 * 缩略图加载结果处理
 * 
 *
 */
class ThumbnailLoadHandler extends Handler {
	
	final AddDeviceActivity activity;
	
	ThumbnailLoadHandler(AddDeviceActivity activity){
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			Bitmap bitmap = ImageUtils.loadImgThumbnail(activity.thumbPath,
					100, 100);
			activity.lastImageView.setImageBitmap(bitmap);
			activity.lastImageView.setBackgroundDrawable(null);
			activity.lastImageView
					.setOnClickListener(new ThumbnailClickListener2(this));
		}
	}

}
