/*
 * On a long press it reads the ChatMessageInfo stored as the tag of the row's tv_username_left
 * view and opens the message menu for it.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class CommentLongClickListener implements AdapterView.OnItemLongClickListener {
	final ConmentListActivity activity;
	
	CommentLongClickListener( ConmentListActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick( AdapterView<?> adapterView,
			View view, int position, long rowId ) {
		TextView text = ( TextView )view.findViewById( ResourceIds.ViewIds.tv_username_left );
		// Rows without that view or without a tag are ignored.
		if ( text != null ) {
			ChatMessageInfo item = ( ChatMessageInfo )text.getTag();
			if ( item != null ) {
				activity.showMessageMenu( item, view );
			}
		}
		// Returning false leaves the long press unconsumed, so the list can still treat the touch
		// as a click.
		return false;
	}

}
