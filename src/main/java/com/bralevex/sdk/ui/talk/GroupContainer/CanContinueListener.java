/*
 * Listener contract that a UI component implements to answer whether it may continue now.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.ui.BaseUIListener;

public interface CanContinueListener extends BaseUIListener {
	public boolean canContinue();
}
