package com.bralevex.sdk.ui.absactivitygroup;

import com.bralevex.sdk.ui.BaseUIListener;

/**
 * 执行确认监听器
 *
 */
public interface ConfirmListener extends BaseUIListener {

	/**
	 * 是否已经确认
	 * @return true，已确认
	 */
	boolean isConfirmed();

}
