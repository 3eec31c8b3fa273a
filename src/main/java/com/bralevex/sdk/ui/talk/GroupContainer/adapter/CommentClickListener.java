/*
 * Opens the comment list screen for the group stored in the clicked view's tag. It passes the
 * group code as AD_ID, empty uuid and ISSTAR values, an in-app flag and the entity type, plus a
 * display name when the name splits into one or two parts.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ConmentListActivity;

class CommentClickListener implements View.OnClickListener{

final   GroupListAdapter owner;

	CommentClickListener(GroupListAdapter adapter){
		owner=adapter;
	}
	
	@Override
	public void onClick(View v) {
		Group g = (Group)v.getTag();
		if(g!=null){
			 Intent intent=new Intent(owner.activity,ConmentListActivity.class); 
			 Bundle b=new Bundle(); 
			 b.putString("AD_ID", g.getGroupCode());
			 b.putString("uuid", "");
			 b.putString("ISSTAR", "");
			 b.putBoolean("in",true);//是否在应用内
			 b.putString("ENTITY_TYPE","MOB_BASE_GROUP_USERS");
			 String speaktousename = "";
				String[] groups = null;
				// An empty name is split as "", which gives the one-element array [""], so
				// speak_to_use_name is sent as an empty string; "Dept-Alice" sends "Alice", and a
				// name with three or more parts sends no name at all.
				if(StringUtils.isEmpty(g.getGroupName())){
					groups = "".split("-");
				}
				else{
					groups = g.getGroupName().split("-");
				}
				if(groups!=null&&groups.length>0&&groups.length==1){
					speaktousename = groups[0];
					b.putString("speak_to_use_name", speaktousename);
				}
				else if(groups!=null&&groups.length>0&&groups.length==2){
					speaktousename = groups[1];
					b.putString("speak_to_use_name", speaktousename);
				}
			 
			 intent.putExtras(b);
			 owner.activity.startActivity(intent);
		}
	}
}
