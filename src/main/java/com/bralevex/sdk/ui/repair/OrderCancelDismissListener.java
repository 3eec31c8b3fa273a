/*
 * Cancel button for the order delete dialog; its click body is empty, so cancelling sends nothing.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class OrderCancelDismissListener implements
		View.OnClickListener {
	final OrderLongClickListener owner;

	OrderCancelDismissListener(
			OrderLongClickListener owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
	}
}
