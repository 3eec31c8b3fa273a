/*
 * Uploads a local JPEG or MPEG-4 file to an object store on a background thread and reports the
 * outcome to a Handler. upload hands the path to an UploadThread, whose run calls uploadFile,
 * which picks uploadImage or uploadVideo by content type. Both build PutObjectTask objects from
 * the AppConfig bucket, host, end point and key pair, stamp them with currentDateString, and send
 * what=0 with arg1=1 on success or what=1 on failure. Host and end point are static fields on
 * PutObjectTask, so they are set again before each task runs.
 */
package com.bralevex.sdk.logical;

import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.aliyun.android.oss.task.PutObjectTask;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.utils.OSSUtil;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 上传文件到oss服务器的处理类
 * 
 */
public final class OssUploader implements IJSONParseOverListener {

	private String path = "";

	private Handler handler;

	public OssUploader(Handler handler) {
		this.handler = handler;
	}

	private DefaultJSONListener listener = new DefaultJSONListener(this);

	/**
	 * 在后台线程中上传文件到oss服务器
	 * @param path
	 */
	public void upload(String path) {
		// The upload runs off the calling thread, so uploadFile posts its results through handler
		// instead of returning them.
		Thread thread = new UploadThread(this, path);
		thread.start();
	}

	final void uploadFile(final String path) {
		Message message = new Message();
		File file = new File(path);
		// A path with no file behind it reports what=1 without trying an upload.
		if (file.exists()) {
			try {
				// The branch is chosen by the content type OSSUtil derives from the path, and the
				// two checks each call it separately.
				if (OSSUtil.getContentType(path).equals("image/jpeg")) {
					uploadImage(path, message);
				} else if (OSSUtil.getContentType(path).equals("video/mpeg4")) {
					uploadVideo(path, message);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// 提示上传失败
				message.what = 1;
				handler.sendMessage(message);
			}
		} else {
			message.what = 1;
			handler.sendMessage(message);
		}
	}

	private void uploadImage(String path, Message message) throws java.io.IOException {
		// The small "thumb_thumb_" copy is made here when the picker has not left one (150px, as
		// ImageUploader makes its own).
		if (!new File(path.replace("thumb_", "thumb_thumb_")).exists()) {
			com.bralevex.sdk.common.ImageUtils.createImageThumbnail(null, path, path.replace("thumb_", "thumb_thumb_"), 150, 80);
		}
		// The key is the file name after the last '/' with the same replacement,
		// "thumb_thumb_a.jpg" in that example, and this small copy is uploaded first.
		PutObjectTask task1 = new PutObjectTask(
				AppConfig.getInstance_2().mImageBucket, path.substring(
						path.lastIndexOf("/") + 1).replace("thumb_", "thumb_thumb_"),
				OSSUtil.getContentType(path), path.replace("thumb_", "thumb_thumb_"));
		task1.setDate(currentDateString());
		PutObjectTask.OSS_HOST = AppConfig.getInstance_2().OSS_HOST;
		PutObjectTask.OSS_END_POINT = AppConfig.getInstance_2().OSS_END_POINT;
		task1.initKey(AppConfig.getInstance_2().mAccessKeyId,
				AppConfig.getInstance_2().mAccessKeySecret);
		String et1 = task1.getResult();
		Logger.e("oss 上传2返回", et1);
		// An empty result counts as failure. Success is reported before the full-size file below
		// is sent, and the second upload's result is not checked.
		if (!et1.equals("")) {
			// 提示上传成功
			message.what = 0;
			message.arg1 = 1;
			handler.sendMessage(message);

			// The full-size file is stored under its own file name, "thumb_a.jpg" in the example.
			PutObjectTask task = new PutObjectTask(
					AppConfig.getInstance_2().mImageBucket, path.substring(path
							.lastIndexOf("/") + 1),
					OSSUtil.getContentType(path), path);
			task.setDate(currentDateString());
			PutObjectTask.OSS_HOST = AppConfig.getInstance_2().OSS_HOST;
			PutObjectTask.OSS_END_POINT = AppConfig.getInstance_2().OSS_END_POINT;
			task.initKey(AppConfig.getInstance_2().mAccessKeyId,
					AppConfig.getInstance_2().mAccessKeySecret);
			task.getResult();
		} else {
			// 提示上传失败
			message.what = 1;
			handler.sendMessage(message);
		}
	}

	private void uploadVideo(String path, Message message) {
		PutObjectTask task = new PutObjectTask(
				AppConfig.getInstance_2().mImageBucket, path.substring(path.lastIndexOf("/") + 1),
				OSSUtil.getContentType(path), path);
		task.setDate(currentDateString());
		PutObjectTask.OSS_HOST = AppConfig.getInstance_2().OSS_HOST;
		PutObjectTask.OSS_END_POINT = AppConfig.getInstance_2().OSS_END_POINT;
		task.initKey(AppConfig.getInstance_2().mAccessKeyId, AppConfig.getInstance_2().mAccessKeySecret);
		String et = task.getResult();
		// Any non-empty result string from the single upload counts as success.
		if (!StringUtils.isEmpty(et)) {
			// 提示上传成功
			message.what = 0;
			message.arg1 = 1;
			handler.sendMessage(message);
		} else {
			// 提示上传失败
			message.what = 1;
			handler.sendMessage(message);
		}
	}

	/**
	 * 业务响应成功后，返回响应的信息
	 */
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> dataMap) {
		Message message = new Message();
		if (dataMap != null && dataMap.get("result") != null) {
			int result = dataMap.get("result").getInt();
			// A result above 0 gives arg1=1, and anything else gives arg1=0 with the server text
			// in obj. Both cases use what=0, while a missing result uses what=1.
			if (result > 0) {
				// 提示成功
				message.arg1 = 1;
			} else {
				message.arg1 = 0;
				message.obj = dataMap.get("message").getString();

			}
			message.what = 0;
		} else {
			// 提示错误信息
			message.what = 1;
		}
		handler.sendMessage(message);
		LogX.e(this, "onParseOver");
	}

	/**
	 * 业务响应失败后，返回响应的信息
	 */
	@Override
	public void parserJSONError(int errorCode, String msg) {
		// 提示联网失败的信息
		if (handler != null) {
			// Network or parse errors use what=2, apart from the upload codes 0 and 1.
			handler.sendEmptyMessage(2);
		}

	}

	/**
	 * 得到日期字符串，格式是：Thu, 19 Jul 2012 22:26:25 GMT
	 * 
	 */
	public String currentDateString() {
		// The server time string is expected as yyyy-MM-dd HH:mm:ss.SSS. sdf1 has no zone set, so
		// it is read in the device's default zone and sdf writes it out in GMT.
		String currentDate = StringUtils.getCurrentTimeFromService();
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		// Locale.ENGLISH keeps the day and month names in English whatever the device language is.
		DateFormat sdf = new SimpleDateFormat(
				"E, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		String datestr = null;
		try {
			datestr = sdf.format(sdf1.parse(currentDate));
		} catch (ParseException e) {
			// If the server string does not parse, the device clock is used instead.
			datestr = sdf.format(new Date());
		}
		System.out.println("datestr: " + datestr);
		return datestr;
	}

}
