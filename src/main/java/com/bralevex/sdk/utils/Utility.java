package com.bralevex.sdk.utils;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OpenUDID;

/**
 * Device helpers.
 */
public class Utility {

	/** The device id (the same OpenUDID the login sends); null without an app. */
	public static String getDeviceCode() {
		if (MyApplication.getInstance() == null)
			return null;
		OpenUDID.syncContext(MyApplication.getInstance());
		return OpenUDID.getOpenUDIDInContext();
	}
}
