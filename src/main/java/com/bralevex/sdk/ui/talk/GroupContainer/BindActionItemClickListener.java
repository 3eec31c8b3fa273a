/*
 * Handles quick-action menu picks on the workmate detail screen. Action 1 submits an unbind
 * request for the group stored in the menu tag, and its reply goes to the activity's
 * actionHandler. Every pick, handled or not, dismisses the menu at the end.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.logical.request.ProfileRelay;
import com.bralevex.sdk.widget.QuickAction;

class BindActionItemClickListener implements QuickAction.OnActionItemClickListener {
	final MyWorkMateDetailActivity activity;
	
	BindActionItemClickListener(MyWorkMateDetailActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(QuickAction source, int pos, int actionId, Object tag) {
		switch(actionId) {
		default:
			break;
			
		case 1: // '\001'
			// The menu tag must hold a Group, set when the menu was opened. Any other type throws
			// ClassCastException.
			Group group = (Group)activity.actionMenu.tag;
			// The ProfileRelay is created once, on first use, and reused for later picks.
			if(activity.detailRequest == null) {
				activity.detailRequest = new ProfileRelay(activity.actionHandler);
			}
			activity.showSlideDialog("解绑...");
			// The argument order depends on the group name. With "上" the current user's GUID goes
			// first; with "下" the picked group's GUID goes first. A name with neither submits
			// nothing.
			if(activity.groupName.contains("上")) {
				LogX.d("USER_GUID", group.getGUID());
				LogX.d("UP_USER_GUID", MyApplication.getGUID());
				activity.detailRequest.submit(MyApplication.getGUID(),group.getGUID());
			} else if(activity.groupName.contains("下")) {
				activity.detailRequest.submit(group.getGUID(),MyApplication.getGUID());
			}
			break;
		}
		source.dismiss();
	}
}
