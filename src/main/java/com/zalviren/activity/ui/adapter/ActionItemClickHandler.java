/*
 * Responds to a click in a QuickAction menu by acting on the item held in the menu's tag, reaching
 * the adapter, its host activity and its message handler through the outer long-click listener.
 * Action 5 opens CancelOfferActivity for a result, while actions 6 and 8 show a progress dialog
 * and send a request whose reply goes to the adapter's messageHandler.
 */
package com.zalviren.activity.ui.adapter;

import android.content.Intent;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.widget.QuickAction;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.request.ActivityActionSubmitter;
import com.zalviren.activity.request.ActivityPairRequest;
import com.zalviren.activity.ui.CancelOfferActivity;

/**
 * 快速功能列表Item点击监听器
 */

class ActionItemClickHandler implements QuickAction.OnActionItemClickListener {
	final OfferItemLongClickListener outer;
	ActionItemClickHandler(OfferItemLongClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onItemClick(QuickAction source, int pos, int actionId, Object object) {
		// Each action reads the item from the menu's tag, so the tag must hold an Activitys before
		// the menu is shown. Any other id only closes the menu.
		switch (actionId) {
			case 5:
			Activitys act = (Activitys) outer.adapter.actionMenu.tag;
			String actId = act.getPlace();
			String creator = act.getCreator();
			outer.adapter.offerListActivity.setSearchKeyword(actId);
			Intent intent = new Intent(outer.adapter.activity,
					CancelOfferActivity.class);
			intent.putExtra("activity_ID", actId);
			intent.putExtra("title", creator);

			// Request code 3 marks this launch in the activity's result callback.
			outer.adapter.activity.startActivityForResult(intent,3) ;

				break;
			case 6:
				Activitys exited = (Activitys) outer.adapter.actionMenu.tag;

				outer.adapter.activity.displayProgressDialog("正在操作...");
				outer.adapter.helper = new ActivityPairRequest(outer.adapter.activity,
						outer.adapter.messageHandler);
				// Concatenating with an empty string turns a null place or GUID into the text null
				// rather than passing null on.
				outer.adapter.helper.submit(exited.getPlace() + "",
						MyApplication.getGUID() + "");
				break;
			case 8:
				Activitys accepted = (Activitys) outer.adapter.actionMenu.tag;
				outer.adapter.offerListActivity.setSearchKeyword(accepted.getPlace());
				outer.adapter.activity.displayProgressDialog("正在操作...");
				// This submitter is not kept on the adapter, and it takes the GUID first, the
				// reverse of the order used in action 6.
				new ActivityActionSubmitter(outer.adapter.messageHandler).submit(
						MyApplication.getGUID(), accepted.getPlace());
				break;
			default:
				break;
		}
		source.dismiss();
	}
}
