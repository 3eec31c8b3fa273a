package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.AppConfig;

import java.io.File;
import java.util.UUID;

/**
 * Picture source chosen in ChatActivity's dialog: 0 the album (request 998), 1 the camera
 * (request 997, shot written to pendingSubject).
 */
class ImageChoiceListener implements DialogInterface.OnClickListener {
	final ChatActivity activity;

	ImageChoiceListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		if (item == 0) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 998);
		} else if (item == 1) {
			String dir = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ AppConfig.getDefaultInstance().mDownImg;
			new File(dir).mkdirs();
			activity.pendingSubject = dir + UUID.randomUUID().toString() + ".jpg";
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.pendingSubject)));
			activity.startActivityForResult(intent, 997);
		}
	}
}
