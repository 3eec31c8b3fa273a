/*
 * Handles a tap on a row's action button, reading the Group from the view's tag. NEWFRIENDS does
 * nothing, and LOCALCONTACT hands a local contacts fragment to the hosting activity. Any other
 * code starts ChatActivity for a result, with the target id, GUID, display name and a SECTION key
 * that tells group chats apart from one-to-one chats.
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

class GroupClickListener implements View.OnClickListener{

final  GroupListAdapter owner;

	GroupClickListener(GroupListAdapter adapter){
		owner=adapter;
	}
	
	@Override
	public void onClick(View v) {
		Group g = (Group)v.getTag(); 
		if(g!=null&&!g.getGroupCode().equals("NEWFRIENDS")){
			// Only valid when the hosting activity implements FragmentResultHandler, since the
			// next line casts to it.
			if (g.getGroupCode().equals("LOCALCONTACT")) {//本地通讯录
				((FragmentResultHandler) owner.activity).handleFragmentResult(0, new LocalContanctsActivity());
			}else{
				Intent intent  = new Intent(owner.activity,ChatActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("speak_to_use_id", g.getGroupCode());
				bundle.putSerializable("speak_to_guid", g.getGUID());
				
				String speaktousename = "";
				String[] groups = null;
				if(StringUtils.isEmpty(g.getGroupName())){
					groups = "".split("-");
				}
				else{
					groups = g.getGroupName().split("-");
				}
				if(groups!=null&&groups.length>0&&groups.length==1){
					speaktousename = groups[0];
					bundle.putString("speak_to_use_name", speaktousename);
				}
				else if(groups!=null&&groups.length>0&&groups.length==2){
					speaktousename = groups[1];
					bundle.putString("speak_to_use_name", speaktousename);
				}
				else{
					// Unlike the comment listener, a name with three or more parts still sends
					// speak_to_use_name, as an empty string.
					bundle.putString("speak_to_use_name", speaktousename);
				}
				// Any node type other than PERSON_NODE, including null, counts as a group chat
				// keyed "MULTI-" plus the group code.
				boolean isClass = !"PERSON_NODE".equals(g.getNODE_TYPE());
				bundle.putBoolean("isClass",isClass);
				if(isClass){
					bundle.putString("SECTION", "MULTI-"+g.getGroupCode());
				}else{
					boolean isRegister = "REGISTER".equals(g.getUserState());
					int friendID = StringUtils.toInt(g.getGroupCode(), 0); 
					// Both ids go through makePairKey, so the key is the same from either side:
					// friend 42 and current user 7 give "7-42", sent as SECTION "SINGLE-7-42"; a
					// non-numeric current user id makes parseInt throw.
					String sessionID = owner.makePairKey(friendID, Integer.parseInt(MyApplication.getUseID()));
					if(isRegister) {
						bundle.putBoolean("isRegister", true);
					} else {
						bundle.putBoolean("isRegister", false);
					}
					bundle.putString("SECTION", "SINGLE-"+sessionID);
					bundle.putString("PHONE", g.getPhone());
				}
				intent.putExtras(bundle); 
				owner.activity.startActivityForResult(intent, 2);
			}
		}
	}
}
