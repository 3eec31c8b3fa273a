/*
 * Listener contract notified with a new integer value whenever that value changes.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.ui.BaseUIListener;

public interface ValueChangeListener extends BaseUIListener {
	public void onValueChanged(int value);
}
