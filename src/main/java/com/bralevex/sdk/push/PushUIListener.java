/*
 * UI listener contract that adds a check of whether the listener is online.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.ui.BaseUIListener;

public interface PushUIListener extends BaseUIListener {

	boolean isOnline();  

}
