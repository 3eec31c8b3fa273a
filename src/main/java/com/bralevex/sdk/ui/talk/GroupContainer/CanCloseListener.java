/*
 * Listener contract that a UI component implements to answer whether closing is allowed now.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.ui.BaseUIListener;

public interface CanCloseListener extends BaseUIListener {
	public boolean canClose();
}
