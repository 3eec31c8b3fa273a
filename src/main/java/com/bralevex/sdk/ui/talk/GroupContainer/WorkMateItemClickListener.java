/*
 * Opens a nested group when a group row is tapped; person rows, position 0 and the footer do
 * nothing. The Group is taken from the tag of the row or of its tv_group_name TextView.
 * RepeatSelectWorkMateActivity then receives the group code, a display name and bindType.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

/**
 * 
 *组的点击事件项 
 */
class WorkMateItemClickListener implements OnItemClickListener {
	final SelectWorkMateActivity activity;
	WorkMateItemClickListener(SelectWorkMateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		Group group=null;
		if(position==0||view==activity.footerView){
			return;
		}
		String groupName = "";		
		if(view instanceof TextView){
			group=(Group)view.getTag();
		}else{
			TextView tvGroupName=(TextView)view.findViewById(ResourceIds.ViewIds.tv_group_name);
			group = (Group) tvGroupName.getTag();
		}
		if(group==null)return;
		String[] farray;
		// The display name is the part after the first hyphen. "Sales-East" gives "East", "Sales"
		// stays "Sales", "A-B-C" gives "B", and an empty name gives "".
		if(StringUtils.isEmpty(group.getGroupName())){
			farray="".split("-");
		}else{
			farray = group.getGroupName().split("-");
		}
		if (farray.length == 1) {
			groupName = farray[0];
		} else if (farray.length > 1) {
			groupName = farray[1];
		}
		boolean isGroup = true;
		// Only a NODE_TYPE equal to "PERSON_NODE" counts as a person; any other value, including
		// null, opens as a group.
		if ("PERSON_NODE".equals(group.getNODE_TYPE())) {
			isGroup = false;
		}
		if (isGroup) {
			Intent intent = new Intent();
			intent.setClass(activity, RepeatSelectWorkMateActivity.class);
			intent.putExtra("groupCode",group.getGroupCode());
			intent.putExtra("groupName", groupName);
			intent.putExtra("bindType", activity.bindType);
			activity.startActivity(intent);
		}
	}
}
