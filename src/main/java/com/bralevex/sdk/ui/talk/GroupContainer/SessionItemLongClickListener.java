/*
 * Shows the delete menu on a long-pressed session row. Position 0, the footer and any press in
 * guest mode, which shows the guest guide instead, return false so the press is not consumed. The
 * ChatMsg comes from the row's tag or its contact-name TextView, and its section becomes the menu
 * tag that SessionActionClickListener deletes.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.ui.GuestModeCallback;

/**
 * 
 * 会话长按监听器，显示删除菜单
 */
class SessionItemLongClickListener implements OnItemLongClickListener {

	final SessionListActivity activity;

	SessionItemLongClickListener(SessionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent,
			View view, int position, long id) {
		ChatMsg tag=null;
		if(position==0||view == activity.footerView){
			return false;
		} else {
			if( ((GuestModeCallback)activity.getActivity()).isGuestMode()){
				( (GuestModeCallback) activity.getActivity()).guestGuide();
				return false;
			}
			if(view instanceof TextView){
				tag=(ChatMsg)view.getTag();
			}else{
				tag = (ChatMsg) ((TextView) view.findViewById(ResourceIds.ViewIds.home_item_contact_name)).getTag();
			}

			if(tag==null)return false;
			activity.actionMenu.setTag(tag.getSECTION());//设置它的删除标记
			activity.actionMenu.show(view);// 显示删除菜单
			return true;
		}
	}
}
