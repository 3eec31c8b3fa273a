package com.bralevex.sdk.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.AppConfig;

import java.io.File;

/**
 * 自定义背景: item 0 picks a picture from the album (request 998), item 1 takes one with the
 * camera into self_img (request 997).
 */
class ImageSourceClickListener implements DialogInterface.OnClickListener {
    final ChoseBgColorActivity activity;

    ImageSourceClickListener(ChoseBgColorActivity choseBgColorActivity) {
        activity = choseBgColorActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 998);
        } else {
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + AppConfig.getAppConfig().mDownImg;
            new File(dir).mkdirs();
            activity.bgPath = dir + "self_img";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.bgPath)));
            activity.startActivityForResult(intent, 997);
        }
    }
}
