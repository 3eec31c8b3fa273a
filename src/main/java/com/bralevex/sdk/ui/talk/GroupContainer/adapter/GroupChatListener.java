/*
 * Opens the conversation for a clicked row: the Group comes from the view's tag, null and the
 * "NEWFRIENDS" code are ignored, "LOCALCONTACT" is handed to the host activity as a fragment, and
 * any other code starts ChatActivity for result with request code 2. The extras carry the code,
 * GUID, display name, a group flag and a section key, "MULTI-<code>" for groups or "SINGLE-" plus
 * owner.orderedKey for a person, so both people of a pair share one key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;
import com.bralevex.sdk.ui.base.FragmentResultHandler;
import com.bralevex.sdk.ui.talk.GroupContainer.LocalContanctsActivity;

class GroupChatListener implements android.view.View.OnClickListener {
    final GroupAdapter owner;
  
	GroupChatListener(GroupAdapter adapter){
		owner = adapter;
	}

	@Override
	public void onClick(View v) {
		Group group = (Group) v.getTag();
		if(null != group && !group.getGroupCode().equals("NEWFRIENDS")){
		

			// The host activity must implement FragmentResultHandler, or the cast throws
			// ClassCastException.
			if(group.getGroupCode().equals("LOCALCONTACT")){
				//... 通讯录
				((FragmentResultHandler) owner.activity).handleFragmentResult(0, new LocalContanctsActivity());
			} else {
				// ... 普通的讨论
				Intent intent = new Intent(owner.activity, ChatActivity.class);
				Bundle b = new Bundle();
				b.putSerializable("speak_to_use_id", group.getGroupCode());
				b.putSerializable("speak_to_guid", group.getGUID());
				
				String[] strAry = null;
				if (StringUtils.isEmpty(group.getGroupName())) {
					strAry = "".split("-");
				} else {
					strAry = group.getGroupName().split("-");
				}

				// The name is the only part or the second of two: "Sales-Alice" gives "Alice";
				// three parts or none give an empty name.
				if (strAry.length > 0 && strAry.length == 1) {
					b.putString("speak_to_use_name", strAry[0]);
				} else if (strAry.length > 0 && strAry.length == 2) {
					b.putString("speak_to_use_name", strAry[1]);
				} else {
					b.putString("speak_to_use_name",  "");
				}
				boolean selectGroup = true;
				if ("PERSON_NODE".equals(group.getNODE_TYPE())) {
					selectGroup = false;
				}
				b.putBoolean("isClass", selectGroup);
				
				if(selectGroup){
					b.putString("SECTION", "MULTI-"+ group.getGroupCode());
				} else {
					// Only person rows carry a phone number and a registration flag.
					boolean isRegister = false;
					if("REGISTER".equals(group.getUserState())){
						isRegister = true;
					}
					// A code that is not a number becomes 0. Code "42" with own id 7 gives section
					// "SINGLE-7-42", the same from either side.
					int speak_to_use_id = StringUtils.toInt(group.getGroupCode(), 0);
					int selfId = Integer.parseInt(MyApplication.getUseID());
					String value = owner.orderedKey(speak_to_use_id,selfId);
					if(isRegister){
						b.putBoolean("isRegister", true);
					} else {
						b.putBoolean("isRegister", false);
					}
					
					b.putString("SECTION",  "SINGLE-" + value);
					b.putString("PHONE", group.getPhone());
				}

				intent.putExtras(b);
				owner.activity.startActivityForResult(intent, 2);
			}
		
		}
		
	}

}
