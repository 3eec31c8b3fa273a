package com.bralevex.sdk.logical.request;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

/**
 * Runs on the Looper it was bound to. The message obj must be the video path String, from which a
 * mini-kind thumbnail is built for the image view.
 */
class VideoThumbHandler extends Handler {
	final VideoDownloadTask owner;

	VideoThumbHandler(VideoDownloadTask task) {
		this.owner = task;
	}

	@Override
	public void handleMessage(Message arg0) {
		owner.chatMessage.setDownloaded(false);

		String url = (String) arg0.obj;
		Bitmap bm = ThumbnailUtils.createVideoThumbnail(url,
				MediaStore.Images.Thumbnails.MINI_KIND);
		BitmapDrawable db = new BitmapDrawable(bm);
		owner.imageView.setImageDrawable(db);
		owner.progressBar.setVisibility(View.GONE);
	}
}
