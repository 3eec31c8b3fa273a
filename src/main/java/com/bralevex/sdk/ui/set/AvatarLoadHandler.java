/*
 * Main-thread handler that receives the outcome of preparing a new avatar for
 * SelfInformationActivity and updates its screen. It clears the busy indicators before branching
 * on msg.what, so they close whatever the result. Code 0 with arg1 of 1 shows the local image at
 * headImageUrl if that file exists. Other code-0 replies show msg.obj, which must then be
 * non-null, and codes 1 and 2 show a fixed network alert.
 */
package com.bralevex.sdk.ui.set;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.ImageUtils;

import java.io.File;

class AvatarLoadHandler extends Handler {
	final SelfInformationActivity activity;

	AvatarLoadHandler(SelfInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// For every message, the photo dialog, progress dialog and bar are dismissed.
		if (activity.photoDialog != null && activity.photoDialog.isShowing())
			activity.photoDialog.dismiss();
		activity.hideProgressDialog();
		activity.progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			if ((msg.what == 0) && (msg.arg1 == 1)) {
				File file = new File(activity.headImageUrl);
				if (file.exists()) {
					Bitmap b = ImageUtils
							.getBitmapByPath(activity.headImageUrl);
					if (b != null)
						activity.headImage.setImageBitmap(b);
					// The tag holds a remote thumbnail address built from the prefix, thumb_ and
					// the stored USER_Face name; it is set even when decoding returned null.
					activity.headImage.setTag(new StringBuilder(
							"http://images.example/")
							.append("thumb_")
							.append(MyApplication.getInstance().USER_Face)
							.toString());
				}
			} else {
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.displayAlertMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			activity.displayAlertMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}
