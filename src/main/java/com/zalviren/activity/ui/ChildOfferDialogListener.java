/*
 * Reacts to the confirm dialog: a true flag submits the parent id through a request object that is
 * created once, with its reply going to the activity's data handler; a false flag does nothing.
 */
package com.zalviren.activity.ui;

import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.activity.request.ActivityIdRequest;

class ChildOfferDialogListener implements DialogOperateHint.MyButtonOperateListener {
	final ChildOfferListActivity activity;

	ChildOfferDialogListener(ChildOfferListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getOperateResult(int operateType, boolean flag) {
		if (flag) {
			if (this.activity.stateHolder == null)
				this.activity.stateHolder = new ActivityIdRequest(this.activity, this.activity.dataHandler);
			this.activity.stateHolder.submit(this.activity.parentId);
		}
	}
}
