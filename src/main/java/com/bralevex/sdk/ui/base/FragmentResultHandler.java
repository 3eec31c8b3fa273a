package com.bralevex.sdk.ui.base;

import android.content.Intent;
import android.support.v4.app.Fragment;

public interface FragmentResultHandler extends ResultCallback {

	/**
	 * Handler of Fragment result
	 * 
	 * @param requestCode
	 *            request code of the result
	 * @param intent
	 *            result data
	 */
	public void handleResult(int requestCode, Intent intent);
	
	/**
	 * Handler of Fragment result
	 * 
	 * @param requestCode
	 *            request code of the result
	 * @param fragment
	 *            result fragment
	 */
	public void handleFragmentResult(int requestCode, Fragment fragment);
}
