/*
 * Lets subclasses run executeInBackground on AsyncTask's worker thread and handleResult on the
 * main thread, telling an optional TaskCallback of start, success or failure.
 */
package com.bralevex.sdk.logical.async;

import android.os.AsyncTask;

public abstract class BackgroundTask<Params, Progress, Result> extends
		AsyncTask<Object, Object, Object> {
	
	private TaskCallback listener;
	
	@Override
	protected Object doInBackground(Object... params) {
		if(listener != null) {
			listener.onStart();
		}
		return executeInBackground(params);
	}

	protected abstract Object executeInBackground(Object... params);

	protected abstract void handleResult(Object result);

	@Override
	protected void onPostExecute(Object result) {
		// An exception from handleResult or onSuccess is printed and passed to onError with the
		// same result, instead of escaping.
		try {
			super.onPostExecute(result);
			handleResult(result);
			if(listener != null) {
				listener.onSuccess(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if(listener != null) {
				listener.onError(result, e);
			}
		}
		
	}

	
	
}
