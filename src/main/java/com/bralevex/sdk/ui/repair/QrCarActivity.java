package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

/**
 * 扫描二维码: takes a picture of the car's code with the camera (request 997) and answers
 * RESULT_OK with the code's text under "qrResult". A cancelled camera, or a picture without a
 * code, answers nothing.
 */
public class QrCarActivity extends FragmentBaseActivity {

	private File photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + AppConfig.getAppConfig().mDownImg;
		new File(dir).mkdirs();
		photo = new File(dir + "qr_img");
		if (savedInstanceState == null) {
			photo.delete(); // an earlier scan's picture must not answer for this one
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			startActivityForResult(intent, 997);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String text = resultCode == RESULT_OK ? decode(ImageUtils.getBitmapByFile(photo, 1024)) : null;
		if (text != null) {
			setResult(RESULT_OK, new Intent().putExtra("qrResult", text));
		}
		finish();
	}

	/** The text of the QR code in the picture; null when there is none. */
	private static String decode(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		try {
			return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
		} catch (ReaderException e) {
			return null;
		}
	}
}
