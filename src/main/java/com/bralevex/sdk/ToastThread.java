/*
 * Thread that prepares its own Looper, so a Toast can be shown off the main thread while a crash
 * is handled.
 */
package com.bralevex.sdk;

import android.os.Looper;
import android.widget.Toast;

class ToastThread extends Thread {

	final CrashHandler2 crashHandler;

	ToastThread(final CrashHandler2 crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void run() {
		Looper.prepare();
		Toast.makeText(crashHandler.context, "数据异常,程序开始修复数据!", Toast.LENGTH_LONG).show();
		Looper.loop();
	}
}
