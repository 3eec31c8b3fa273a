/*
 * Listener contract notified with a selected item position that returns a boolean result.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.ui.BaseUIListener;

public interface IndexSelectListener extends BaseUIListener {
	public boolean onItemSelected(int position);
}
