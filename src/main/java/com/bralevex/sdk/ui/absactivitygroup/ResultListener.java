/*
 * UI listener that also reports, through isReady, whether it is ready.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import com.bralevex.sdk.ui.BaseUIListener;

public interface ResultListener extends BaseUIListener {

	/**
	 * 是否就绪
	 * @return true已就绪
	 */
	boolean isReady();

}
