/*
 * Opens the drill-down screen for a tapped group row. It reads the Group from the view's tag,
 * derives a display name from the group name, and picks one of three activities by user id and
 * group code. Each Intent carries the adapter's selectedGroups in a Bundle under "offer_people"
 * and is started for a result with request code 4, 5 or 6, so the hosting activity's result
 * handling must recognise those codes.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.helpself.OfferChildGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferChildSelfGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferContactPhoneActivity;

import java.io.Serializable;

class GroupClickListener2 implements View.OnClickListener {

	final GroupAdapter2 adapter;

	GroupClickListener2(GroupAdapter2 adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		// The tag must hold a Group, as getView sets on the name and tag views; a view with no tag
		// does nothing.
		Group groupItem = (Group) v.getTag();
		if (groupItem != null) {
			String[] split = (StringUtils.isEmpty(groupItem.getGroupName()) ? ""
					: groupItem.getGroupName()).split("-");
			// The part after the first "-" becomes the screen's group name: "Dept-Team" gives
			// "Team", "Team" stays "Team".
			String parentName = split.length == 1 ? split[0]
					: split.length > 1 ? split[1] : "";
			// Without a user id, the LOCALCONTACT code opens the phone contact screen (request 4)
			// and other codes the child group list (request 5); groups with a user id open their
			// own screen (request 6) and also pass the creator id.
			if (StringUtils.isEmpty(groupItem.getUserID())) {
				if (groupItem.getGroupCode().equals("LOCALCONTACT")) {
					Intent intent = new Intent(adapter.activity,
							OfferContactPhoneActivity.class);
					Bundle bundle = new Bundle();
					// The cast needs selectedGroups to be a Serializable List such as ArrayList,
					// otherwise it throws ClassCastException.
					bundle.putSerializable("mGroups",
							(Serializable) adapter.selectedGroups);
					intent.putExtra("offer_people", bundle);
					adapter.activity.startActivityForResult(intent, 4);
				} else {
					Intent intent = new Intent();
					intent.setClass(adapter.activity,
							OfferChildGroupActivity.class);
					intent.putExtra("groupCode",
							groupItem.getGroupCode());
					// The group code is sent under both the groupCode and uuid keys.
					intent.putExtra("uuid", groupItem.getGroupCode());
					intent.putExtra("groupName", parentName);
					Bundle bundle = new Bundle();
					bundle.putSerializable("mGroups",
							(Serializable) adapter.selectedGroups);
					intent.putExtra("offer_people", bundle);
					adapter.activity.startActivityForResult(intent, 5);
				}
			} else {
				Intent intent = new Intent();
				intent.setClass(adapter.activity,
						OfferChildSelfGroupActivity.class);
				intent.putExtra("groupCode", groupItem.getGroupCode());
				intent.putExtra("uuid", groupItem.getGroupCode());
				intent.putExtra("groupName", parentName);
				intent.putExtra("createUserId", groupItem.getUserID());
				Bundle bundle = new Bundle();
				bundle.putSerializable("mGroups",
						(Serializable) adapter.selectedGroups);
				intent.putExtra("offer_people", bundle);
				adapter.activity.startActivityForResult(intent, 6);
			}
		}
	}
}
