/*
 * Click listener for the thumbnail image. It opens ShowOutsPhoto with the activity's thumbPath as
 * imageUrl and local set to true. thumbPath is read at click time, so the latest thumbnail is
 * shown.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.ShowOutsPhoto;

class ThumbnailClickListener2 implements android.view.View.OnClickListener {
	
	final ThumbnailLoadHandler handler;
	
	ThumbnailClickListener2(ThumbnailLoadHandler handler){
		this.handler = handler;
	}
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("imageUrl", handler.activity.thumbPath);
		intent.putExtra("local", true);
		intent.setClass(handler.activity, ShowOutsPhoto.class);
		handler.activity.startActivity(intent);
	}
}
