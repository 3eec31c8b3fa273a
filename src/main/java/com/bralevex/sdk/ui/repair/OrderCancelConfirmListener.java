/*
 * Confirm button for the order delete dialog: it sends the order's item code through
 * StringFetchHelper, with replies going to the activity's historyItemHandler, then shows a
 * progress dialog.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.logical.appointment.StringFetchHelper;

class OrderCancelConfirmListener implements
		View.OnClickListener {
	final OrderLongClickListener owner;
	private final String itemCode;

	OrderCancelConfirmListener(
			OrderLongClickListener owner, String itemCode) {
		this.owner = owner;
		this.itemCode = itemCode;
	}

	public void onClick(View view) {
		new StringFetchHelper(owner.activity, owner.activity.historyItemHandler).fetch(itemCode);
		owner.activity.displayProgressDialog("正在处理...");
	}
}
