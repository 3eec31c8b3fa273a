package com.bralevex.sdk.request;

import androidsdk.network.HttpConnectionFactory;
import androidsdk.network.IHttpConnectionFactory;
import androidsdk.threadpool.ThreadPool;

/**
 * Base of all requests. httpPost()/httpGet() queue the request on the worker pool and return at
 * once; the subclass's HttpConnect runs there and reports to its listener on that thread, with
 * the data given to bindData as userData.
 */
public abstract class Request {
	protected IHttpConnectionFactory mHttpFactory = HttpConnectionFactory.getInstance();
	protected Object[] mBindObj = new Object[0];
	/** Whether a network failure of this request may be shown to the user. */
	protected boolean bShowNetError = true;

	protected abstract void HttpConnect(boolean isPost);

	public void bindData(Object... data) {
		mBindObj = data;
	}

	public void setbShowNetError(boolean bShowNetError) {
		this.bShowNetError = bShowNetError;
	}

	public void httpPost() {
		ThreadPool.execute(new PostRequestRunnable(this));
	}

	public void httpGet() {
		ThreadPool.execute(new GetRequestRunnable(this));
	}
}
