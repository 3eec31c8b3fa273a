/*
 * Decides what a tap on a group-list row opens. It reads the row's ContactModel and ignores person
 * nodes and already-checked groups. Otherwise it opens one of three child screens, each under its
 * own request code, and passes the current selection to it as mGroups inside the offer_people
 * bundle.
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
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class RecommendGroupItemClickListener implements AdapterView.OnItemClickListener {

	final RecommendGroupActivity activity;

	RecommendGroupItemClickListener(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps at position 0 and on the activity's footer view are ignored.
		if (position != 0 && view != activity.footerView) {
			ContactModel contact = null;
			// The ContactModel sits either as the tag of a bare TextView row or as the tag of the
			// row's content_002 child.
			if (view instanceof TextView) {
				contact = (ContactModel) view.getTag();
			} else {
				TextView group = (TextView) view
						.findViewById(ViewIds.content_002);
				contact = (ContactModel) group.getTag();
			}

			if (contact != null) {
				boolean isLeaf = "PERSON_NODE".equals(contact
						.getNODE_TYPE());
				int groupLevel = isLeaf ? 0 : 1;
				String groupName = "";
				// For the name "A-B-C" the split gives three parts and groupName becomes "B". For
				// "Sales" it is "Sales". An empty or null name splits "" into [""], so groupName
				// stays "".
				String[] groupNames = StringUtils.isEmpty(contact
						.getGROUP_NAME()) ? "".split("-") : contact
						.getGROUP_NAME().split("-");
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
				// A checked box on the row means the whole group is already chosen, so a toast is
				// shown instead of a child screen.
				boolean isSelf = cb_check.isChecked();
				if (isSelf) {
					Toast.makeText(activity, "您已经选择了该组的所有成员了", Toast.LENGTH_LONG)
							.show();
				} else if (StringUtils.isEmpty(contact.getUSER_ID())) {
					// 联系人
					if (contact.getGROUP_CODE().equals("LOCALCONTACT")) {
						// 本地联系人
						Intent intent = new Intent(activity,
								RecommendContactPhoneActivity.class);
						Bundle bundle = new Bundle();
						// The cast throws ClassCastException if activity.groups holds a List
						// implementation that is not Serializable.
						bundle.putSerializable("mGroups",
								(Serializable) activity.groups);
						intent.putExtra("offer_people", bundle);
						// Request code 4 is for the local-contact screen. Codes 5 and 6 below let
						// onActivityResult tell which child screen returned.
						activity.startActivityForResult(intent, 4);
					} else {
						System.out.println("5");
						Intent intent = new Intent();
						intent.setClass(activity,
								RecommendChildGroupActivity.class);
						intent.putExtra("groupCode", contact.getGROUP_CODE());
						// uuid is given the same value as groupCode.
						intent.putExtra("uuid", contact.getGROUP_CODE());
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
					System.out.println("6");
					Intent intent = new Intent();
					intent.setClass(activity,
							RecommendChildSelfGroupActivity.class);
					intent.putExtra("groupCode", contact.getGROUP_CODE());
					intent.putExtra("uuid", contact.getGROUP_CODE());
					intent.putExtra("groupName", groupName);
					// createUserId carries the group's USER_ID, which is non-empty in this branch.
					intent.putExtra("createUserId", contact.getUSER_ID());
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
