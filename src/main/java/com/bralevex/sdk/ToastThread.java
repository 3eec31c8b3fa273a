package com.bralevex.sdk;

import android.os.Looper;
import android.widget.Toast;

class ToastThread extends Thread {

	final CrashHandler2 activity;

	ToastThread(final CrashHandler2 cr) {
		activity = cr;
	}

	@Override
	public void run() {
		Looper.prepare();
		Toast.makeText(activity.context, "数据异常,程序开始修复数据!", Toast.LENGTH_LONG).show();
		Looper.loop();
	}
}
