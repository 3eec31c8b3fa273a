/*
 * Opens the per-message action menu on a long press of a chat row that carries a `ChatMessageInfo`
 * tag.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ShowPlanDetailActivity activity;
	
	ItemLongClickListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		TextView textView = (TextView) view.findViewById(ResourceIds.ViewIds.tv_username_left);
		// Rows whose username view has no tag are ignored.
		ChatMessageInfo chatMessageInfo = (ChatMessageInfo) textView.getTag();
		if(null != chatMessageInfo) {
			activity.showMessageMenu(chatMessageInfo, view);
		}
		// Returns false, so the list treats the long click as not consumed.
		return false;
	}
}
