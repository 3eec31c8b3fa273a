package com.bralevex.sdk.request;

import androidsdk.threadpool.PoolRunnable;

/**
 * Pool task that runs HttpConnect(true) on the wrapped request, sending it as a POST.
 */
class PostRequestRunnable implements PoolRunnable{
	final Request request;
	PostRequestRunnable(Request request){
		this.request=request;
	}
	@Override
	public void run() throws InterruptedException {
		request.HttpConnect(true);
	}

}
