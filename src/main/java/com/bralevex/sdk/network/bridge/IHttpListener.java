package com.bralevex.sdk.network.bridge;

import org.apache.http.HttpEntity;

/**
 * Http执行行为监听器接口，用于监听Http执行成功与否
 */
public interface IHttpListener {

	/**
	 * 当一个Http请求正常执行完成时，回调该方法
	 */
	public void onHttpSuccess(HttpEntity Entity, Object... userData);

	/**
	 * 当一个Http请求因为异常或者其他原因没有正常执行完成时，回调该方法
	 */
	public void onHttpFailure(int errorCode, String msg, Object... userData);

}
