package com.bralevex.sdk.request;

import androidsdk.threadpool.PoolRunnable;

/**
 * Thread-pool job that calls HttpConnect(false) on the request it holds, making a GET.
 */
class GetRequestTask implements PoolRunnable{
	final Request request;
	GetRequestTask(Request request){
		this.request=request;
	}
	@Override
	public void run() throws InterruptedException {
		request.HttpConnect(false);
	}

}
