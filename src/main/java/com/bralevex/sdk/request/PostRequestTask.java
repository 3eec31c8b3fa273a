package com.bralevex.sdk.request;

import androidsdk.threadpool.PoolRunnable;

/**
 * Thread-pool job that calls HttpConnect with isPost true on the held request, making a POST.
 */
class PostRequestTask implements PoolRunnable{
	final Request request;
	PostRequestTask(Request request){
		this.request=request;
	}
	@Override
	public void run() throws InterruptedException {
		request.HttpConnect(true);
	}

}
