/*
 * Downloads an image by file name and writes it to external storage, reporting the outcome to a
 * Handler. downloadImage stores the name in a field and starts a GET, and the image listener then
 * calls onParseOver with a bitmap or calls parserImageError. The stored name is read when the
 * bitmap arrives, so the file is written under the name from the latest downloadImage call. The
 * results are what 0 for a saved file, what 1 when writing throws, and what 2 for either kind of
 * parse error.
 */
package com.bralevex.sdk.logical.appointment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultImageListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser.JSONDataHolder;
import com.bralevex.sdk.network.parse.IImageParseOverListener;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.DefaultImageRequest;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class ImageDownloader implements IImageParseOverListener,
		IJSONParseOverListener {

	private Context context;
	private Handler handler;
	private DefaultImageRequest imageRequest;
	/**
	 * Set by downloadImage and read later when the bitmap is written.
	 */
	private String fileName = "";

	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private DefaultImageListener imageListener = new DefaultImageListener(this);

	public ImageDownloader(final Context context, final Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}

	/**
	 * A new request is built on every call, with the file name appended unchanged to the query
	 * string.
	 */
	public void downloadImage(String fileName) {
		this.fileName = fileName;
		imageRequest = new DefaultImageRequest(imageListener,
				"http://files.example/DeviceServ/MobServ.svc/GetFileByName?fileName="
						+ fileName);
		imageRequest.bindData(0);
		imageRequest.httpGet();
	}

	@Override
	public void parserImageError(int requestType, String errorMessage,
			Object... responses) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void parserJSONError(int requestType, String errorMessage) {
		if (null != handler) {
			Message message = new Message();
			message.what = 2;
			handler.sendMessage(message);
		}
	}

	@Override
	public void onParseOver(Bitmap bitmap, Object... responses) {
		// When the bitmap is null or external storage is not mounted, no message is sent at all.
		if (null != bitmap
				&& Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
			String sdcardRoot = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
			// The folder is the external storage root joined directly with the configured download
			// path.
			String path = sdcardRoot
					+ AppConfig.getInstance_2().mDownImg;
			File file = new File(path);
			// The folder is created first if it is missing, so the save below has a directory to
			// write into.
			if (!file.exists()) {
				file.mkdirs();
			}
			try {
				// Saved at quality 80. The folder string and the file name are joined with no
				// separator added, so the configured path must end with one.
				ImageUtils.saveImageToSD(path + fileName, bitmap, 80);
				Message message = new Message();
				message.what = 0;
				handler.sendMessage(message);
			} catch (IOException e) {
				e.printStackTrace();
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		}
	}

	@Override
	public void onParseOver(Map<String, JSONDataHolder> jsonMap) {
		// JSON replies are only logged, because this class sends an image request.
		LogX.e(this, "onParseOver");
	}
}
