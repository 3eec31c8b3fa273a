package com.bralevex.sdk.request;

import androidsdk.threadpool.PoolRunnable;

/**
 * Pool task that runs the wrapped request's HttpConnect with isPost false, that is, as a GET.
 */
class GetRequestRunnable implements PoolRunnable{
	final Request request;
	GetRequestRunnable(Request request){
		this.request=request;
	}
	@Override
	public void run() throws InterruptedException {
		request.HttpConnect(false);
	}

}
