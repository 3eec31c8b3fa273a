/*
 * When the thumbnail on DeviceDetailActivity is tapped, opens the device photo in the ShowPhoto
 * viewer.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.notification.ShowPhoto;

class ThumbnailClickListener implements View.OnClickListener {
	final DeviceDetailActivity activity;
	
	ThumbnailClickListener(DeviceDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Nothing happens when photoName is empty. Otherwise the viewer gets the name both as the
		// single URL and as a one-element array, with index 0 selecting it.
		if (!StringUtils.isEmpty(activity.photoName)) {
			Intent intent = new Intent();
			Logger.e("theThumbnail", activity.photoName);
			intent.putExtra("imageUrl", activity.photoName);
			intent.putExtra("index", 0);
			intent.putExtra("imageUrlArray",
					new String[] { activity.photoName });
			intent.setClass(activity, ShowPhoto.class);
			activity.startActivity(intent);
		}
	}

}
