/*
 * Uploads a local JPEG image or MPEG-4 video to OSS storage on a background thread and reports the
 * outcome to the caller's Handler. uploadFile and uploadFileWithMsg start a thread that calls
 * uploadByType, which picks uploadImage or uploadVideo by content type. Upload results use what 0
 * with arg1 1 for success and what 1 for failure, with obj set to the chatMsg. The JSON callbacks
 * use the same codes for a parsed "result", and what 2 for a parse error. All uploads read bucket,
 * host, endpoint and keys from AppConfig.
 */
package com.bralevex.sdk.logical.appointment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidsdk.logger.LogX;

import com.aliyun.android.oss.task.PutObjectTask;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.utils.OSSUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ImageUploader implements IJSONParseOverListener {
	private Handler handler;// 回调handler
	private ChatMsg chatMsg;

	private String tag = "";
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);

	public ImageUploader(Handler handler) {

		this.handler = handler;
	}

	public ImageUploader(Handler handler, ChatMsg chatMsg) {
		this.chatMsg = chatMsg;
		this.handler = handler;
	}

	public void uploadFile(String path) {
		new ImageUploadThread(this, path).start();
	}

	public void uploadFileWithMsg(String path, ChatMsg chatMsg) {
		this.chatMsg = chatMsg;
		// A fresh uploader bound to this chatMsg does the work, so the message reported for this
		// upload keeps its own chatMsg even if a later call overwrites this instance's field.
		new ChatUploadThread(new ImageUploader(handler, chatMsg), path).start();
	}

	/**
	 * Runs on the worker thread; msg.obj is set to chatMsg before any branch. A file whose content
	 * type is neither image/jpeg nor video/mpeg4 sends no message at all. Any exception from the
	 * upload path is turned into what 1.
	 */
	final void uploadByType(String path) {
		Message msg = new Message();
		msg.obj = chatMsg;

		if (new File(path).exists()) {
			try {
				if (OSSUtil.getContentType(path).equals("image/jpeg")) {
					uploadImage(path, msg);
				} else if (OSSUtil.getContentType(path).equals("video/mpeg4")) {
					uploadVideo(path, msg);
				}

			} catch (Exception e) {
				e.printStackTrace();
				msg.what = 1;
				handler.sendMessage(msg);
			}
		} else {
			// A path that does not exist is reported as failure without contacting the server.
			msg.what = 1;
			handler.sendMessage(msg);
		}

	}

	/**
	 * Uploads a 150x150 PNG thumbnail first. Only if that reply is non-empty is the full file
	 * uploaded, and success is sent only when the original's reply is non-empty too.
	 */
	private void uploadImage(String path, Message msg) {

		Bitmap bitmap = ImageUtils.loadImgThumbnail(path, 150, 150);

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
		byte[] result_thumb = bos.toByteArray();
		// Example: path "/x/thumb_a.jpg" gives thumbnail key "thumb_thumb_a.jpg", while the
		// original is stored under "thumb_a.jpg".
		String filename_thumb = path.substring(path.lastIndexOf("/") + 1).replace("thumb_", "thumb_thumb_");
		PutObjectTask po_thumb = new PutObjectTask(AppConfig.getInstance().mImageBucket, filename_thumb, OSSUtil.getContentType(path),
				result_thumb);
		po_thumb.setDate(getGmtDate());
		// OSS_HOST and OSS_END_POINT are static on PutObjectTask, so they are set again from
		// AppConfig before each task is keyed and run.
		PutObjectTask.OSS_HOST = AppConfig.getInstance().OSS_HOST;
		PutObjectTask.OSS_END_POINT = AppConfig.getInstance().OSS_END_POINT;
		po_thumb.initKey(AppConfig.getInstance().mAccessKeyId, AppConfig.getInstance().mAccessKeySecret);
		String result = po_thumb.getResult();
		Logger.e("oss 上传2返回", result);

		// A null reply would throw here and reach uploadByType's catch, which reports what 1.
		if (!result.equals("")) {
			String filename = path.substring(path.lastIndexOf("/") + 1);
			PutObjectTask po = new PutObjectTask(AppConfig.getInstance().mImageBucket, filename, OSSUtil.getContentType(path), path);
			po.setDate(getGmtDate());
			PutObjectTask.OSS_HOST = AppConfig.getInstance().OSS_HOST;
			PutObjectTask.OSS_END_POINT = AppConfig.getInstance().OSS_END_POINT;
			po.initKey(AppConfig.getInstance().mAccessKeyId, AppConfig.getInstance().mAccessKeySecret);
			String result_origin = po.getResult();
			Logger.e("oss 上传返回", result_origin);
			if (!StringUtils.isEmpty(result_origin)) {
				msg.what = 0;
				msg.arg1 = 1;
			} else {
				msg.what = 1;
			}
			handler.sendMessage(msg);
		} else {
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Single upload of the whole file under its plain file name, into the same bucket as images; a
	 * non-empty reply means success.
	 */
	private void uploadVideo(String path, Message msg) {

		String filename = path.substring(path.lastIndexOf("/") + 1);
		PutObjectTask po = new PutObjectTask(AppConfig.getInstance().mImageBucket, filename, OSSUtil.getContentType(path), path);
		po.setDate(getGmtDate());
		PutObjectTask.OSS_HOST = AppConfig.getInstance().OSS_HOST;
		PutObjectTask.OSS_END_POINT = AppConfig.getInstance().OSS_END_POINT;
		po.initKey(AppConfig.getInstance().mAccessKeyId, AppConfig.getInstance().mAccessKeySecret);
		String result_origin = po.getResult();
		if (!StringUtils.isEmpty(result_origin)) {
			msg.what = 0;
			msg.arg1 = 1;
			handler.sendMessage(msg);
		} else {
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		Message msg = new Message();
		if (chatMsg != null) {
			msg.obj = chatMsg;
		}
		if (data != null && data.get("result") != null) {
			if (data.get("result").getInt() > 0) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
			}
			msg.what = 0;
		}
		else {
			msg.what = 1;
		}

		handler.sendMessage(msg);
		LogX.e(this, "onParseOver");
	}

	@Override
	public void parserJSONError(int errorCode, String errorDesc) {

		Message msg = new Message();
		msg.what = 2;
		if (chatMsg != null) {
			msg.obj = chatMsg;
		}
		handler.sendMessage(msg);
	}

	/**
	 * Takes the server time string in "yyyy-MM-dd HH:mm:ss.SSS", parses it in the device's default
	 * time zone and reformats it as a GMT header-style date. If parsing fails, the device clock is
	 * used instead.
	 */
	public String getGmtDate() {
		String datetime = StringUtils.getCurrentTimeFromService();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		// Locale.ENGLISH keeps day and month names in English whatever the device language is.
		SimpleDateFormat sdf1 = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);// 注意格式化的表达式
		sdf1.setTimeZone(TimeZone.getTimeZone("GMT"));
		String date = "";
		try {
			date = sdf1.format(sdf.parse(datetime));
		} catch (ParseException e) {
			date = sdf1.format(new Date(System.currentTimeMillis()));
		}

		return date;

	}
}
