/*
 * Uncaught-exception handler for the process: when it can handle the throwable, it starts an
 * error-notice thread, waits four seconds and kills the process; otherwise it passes the throwable
 * to the handler that was the default when this object was built.
 */
package com.bralevex.sdk;

import android.content.Context;

public class CrashHandler 
extends Exception
implements Thread.UncaughtExceptionHandler {

	Context context;
	/**
	 * Read once, when the object is constructed.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// The else branch also runs when handling failed and no default handler exists, so the
		// process is killed in that case too.
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// The pause gives the thread started in handleException time to run before the
				// process ends; an interrupt only cuts the wait short.
				Thread.sleep(4000);
			} catch (InterruptedException e) {
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		}
	}
	
	private boolean handleException(Throwable ex) {
		// With no context it returns false, and the caller falls back to the default handler.
		if (ex == null || context == null) {
			return false;
		}
		new ErrorToastThread(this).start();
		return true;
	}
}
