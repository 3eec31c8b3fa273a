/*
 * Decides what a tap on a search-result row opens. It reads the row's Group and ignores person
 * nodes and already-checked groups. Otherwise it opens the local-contact, system-group or
 * self-built-group screen under request code 4, 5 or 6, passing the selection as mGroups in the
 * offer_people bundle.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class RecommendGroupSearchItemClickListener implements AdapterView.OnItemClickListener {

	final RecommendGroupSearchActivity activity;

	RecommendGroupSearchItemClickListener(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps at position 0 and on the activity's footer view are ignored.
		if (position != 0 && view != activity.footerView) {
			Group group = null;
			// The Group sits either as the tag of a bare TextView row or as the tag of the row's
			// content_002 child.
			if (view instanceof TextView) {
				group = (Group) view.getTag();
			} else {
				TextView group_name = (TextView) view
						.findViewById(ViewIds.content_002);
				group = (Group) group_name.getTag();
			}

			if (group != null) {
				boolean isLeaf = "PERSON_NODE".equals(group
						.getNODE_TYPE());
				int groupLevel = isLeaf ? 0 : 1;
				String groupName = "";
				// For "A-B-C" groupName becomes "B", and for "Sales" it stays "Sales". An empty or
				// null name splits "" into [""], giving "".
				String[] groupNames = StringUtils.isEmpty(group.getGroupName()) ? "".split("-")
						: group.getGroupName().split("-");
				if (groupNames.length == 1) {
					groupName = groupNames[0];
				} else if (groupNames.length > 1) {
					groupName = groupNames[1];
				}
				// person nodes are not opened
				if (groupLevel == 0) {
					return;
				}
				CheckBox cb_check = (CheckBox) view
						.findViewById(ViewIds.cb_check);
				// A checked row means every member is already chosen, so only a toast is shown.
				boolean isSelf = cb_check.isChecked();
				if (isSelf) {
					Toast.makeText(activity, "您已经选择了该组的所有成员了", Toast.LENGTH_LONG)
							.show();
				} else if (StringUtils.isEmpty(group.getUserID())) {
					// 联系人
					if (group.getGroupCode().equals("LOCALCONTACT")) {
						// 本地联系人
						Intent intent = new Intent(activity,
								RecommendContactPhoneActivity.class);
						Bundle bundle = new Bundle();
						// The cast throws ClassCastException if activity.groups is not a
						// Serializable List.
						bundle.putSerializable("mGroups",
								(Serializable) activity.groups);
						intent.putExtra("offer_people", bundle);
						// Request code 4 lets onActivityResult tell the local-contact screen apart
						// from codes 5 and 6.
						activity.startActivityForResult(intent, 4);
					} else {
						// A system group opens RecommendChildGroupActivity, under request code 5.
						Intent intent = new Intent();
						intent.setClass(activity,
								RecommendChildGroupActivity.class);
						intent.putExtra("groupCode", group.getGroupCode());
						// uuid is given the same value as groupCode.
						intent.putExtra("uuid", group.getGroupCode());
						intent.putExtra("groupName", groupName);
						// 传递参数
						Bundle bundle = new Bundle();
						bundle.putSerializable("mGroups",
								(Serializable) activity.groups);
						intent.putExtra("offer_people", bundle);
						activity.startActivityForResult(intent, 5);
					}
				} else {
					// 自建组
					Intent intent = new Intent();
					intent.setClass(activity,
							RecommendChildSelfGroupActivity.class);
					intent.putExtra("groupCode", group.getGroupCode());
					intent.putExtra("uuid", group.getGroupCode());
					intent.putExtra("groupName", groupName);
					// createUserId carries the group's user id, which is non-empty in this branch.
					intent.putExtra("createUserId", group.getUserID());
					// 传递参数
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",
							(Serializable) activity.groups);
					intent.putExtra("offer_people", bundle);
					activity.startActivityForResult(intent, 6);
				}
			}
		}
	}

}
