/*
 * Answers connectivity questions through the system ConnectivityManager, using a Context stored
 * statically by the first getInstance call.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetWorkUtil {
	private static Context mContext;
	private static NetWorkUtil mNetWorkUtil;
	
	private NetWorkUtil(Context pContext){
		mContext = pContext;
	}
	/**
	 * Later calls return the first instance and ignore their Context.
	 */
	public static NetWorkUtil getInstance(Context pContext){
		if(mNetWorkUtil==null){
			mNetWorkUtil = new NetWorkUtil(pContext);
		}
		return mNetWorkUtil;
	}
	
	
	/**
	 * 检查网络是否开启
	 * @return true为有网，false为没网
	 */
	public static boolean isOpenNetwork() {
		// getInstance must have run first, since mContext is only set there; having no active
		// network gives false.
		ConnectivityManager connManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connManager.getActiveNetworkInfo() != null ? connManager
				.getActiveNetworkInfo().isAvailable() : false;
	}
	
	/**
	 * 检查wifi是否连接
	 */
	public static boolean isWifiConnected() {
		return ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.isConnected();
	}
}
