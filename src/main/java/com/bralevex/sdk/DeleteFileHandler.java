/*
 * Handler that CrashHandler2 gives to FileUploadLogic: a message with what 0 carries a File in
 * obj, which is deleted if it still exists; other codes are ignored.
 */
package com.bralevex.sdk;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class DeleteFileHandler extends Handler {

	final CrashHandler2 crashHandler;

	DeleteFileHandler(final CrashHandler2 crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:// 删除日志文件
			File f = (File) msg.obj;
			if (f.exists()) {
				f.delete();
			}
			break;
		default:
			break;
		}
	}
}
