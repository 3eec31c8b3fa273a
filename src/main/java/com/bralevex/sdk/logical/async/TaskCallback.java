/*
 * Hooks BackgroundTask calls: onStart from its worker thread, then onSuccess or onError after the
 * result is handled.
 */
package com.bralevex.sdk.logical.async;

public interface TaskCallback {
	public void onStart();
	public void onSuccess(Object result) throws InterruptedException;
	public void onError(Object result, Throwable e);
}
