package com.bralevex.sdk.logical;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.network.bridge.DefaultJSONListener;
import com.bralevex.sdk.network.parse.DefaultJSONParser;
import com.bralevex.sdk.network.parse.IJSONParseOverListener;
import com.bralevex.sdk.request.ErrorReportRequest;

import java.io.File;
import java.util.Map;

/**
 * 上传错误报告. Handler codes: what 0 with obj = the report file when the server took it; what 1
 * with obj = the server's message when it refused; what 2 on a network failure.
 */
public final class FileUploadLogic implements IJSONParseOverListener {
	private Handler handler;
	private File file;
	private DefaultJSONListener jsonListener = new DefaultJSONListener(this);
	private ErrorReportRequest request = new ErrorReportRequest(jsonListener);

	public FileUploadLogic(Handler handler) {
		this.handler = handler;
	}

	/** Sends report (the file's text) written by versionCode; file comes back on success. */
	public void upload(String report, String versionCode, File file) {
		this.file = file;
		request.setReportParams(report, versionCode);
		request.httpPost();
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> data) {
		Message msg = new Message();
		if (data != null && data.get("result") != null && data.get("result").getInt() == 1) {
			msg.what = 0;
			msg.obj = file;
		} else {
			msg.what = 1;
			msg.obj = data == null || data.get("message") == null ? "" : data.get("message").getString();
		}
		handler.sendMessage(msg);
	}

	@Override
	public void parserJSONError(int reason, String msg) {
		handler.sendEmptyMessage(2);
	}
}
