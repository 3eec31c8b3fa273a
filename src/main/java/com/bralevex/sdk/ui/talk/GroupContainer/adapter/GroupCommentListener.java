/*
 * Opens the comment list for a clicked group row, taking the Group from the view's tag and passing
 * its code as the item id together with a fixed entity type and empty uuid and star values.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ConmentListActivity;

class GroupCommentListener implements android.view.View.OnClickListener {
    final GroupAdapter owner;
  
	GroupCommentListener(GroupAdapter adapter){
		owner = adapter;
	}

	@Override
	public void onClick(View v) {
		Group group = (Group) v.getTag();
		if (null != group) {
			Intent i = new Intent(owner.activity, ConmentListActivity.class);
			Bundle b = new Bundle();
			b.putString("AD_ID", group.getGroupCode());
			b.putString("uuid", "");
			b.putString("ISSTAR", "");
			b.putBoolean("in", true);
			b.putString("ENTITY_TYPE", "MOB_BASE_GROUP_USERS");

			String[] strAry = null;

			if (StringUtils.isEmpty(group.getGroupName())) {
				strAry = "".split("-");
			} else {
				strAry = group.getGroupName().split("-");
			}

			// Unlike the chat path, a name with three or more parts, or an empty split, puts no
			// speak_to_use_name extra at all.
			if (strAry.length > 0 && strAry.length == 1) {
				b.putString("speak_to_use_name", strAry[0]);
			} else if (strAry.length > 0 && strAry.length == 2) {
				b.putString("speak_to_use_name", strAry[1]);
			}
			i.putExtras(b);
			owner.activity.startActivity(i);
		}
	}

}
