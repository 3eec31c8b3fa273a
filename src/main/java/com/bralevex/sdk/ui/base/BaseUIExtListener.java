/*
 * Extends BaseUIListener with a callback for when a dialog is dismissed.
 */
package com.bralevex.sdk.ui.base;

import com.bralevex.sdk.ui.BaseUIListener;

public interface BaseUIExtListener extends BaseUIListener {

	public void onDialogDismissed();

}
