/*
 * Handles a click on a group row by reading a Group from the view's tag and opening the matching
 * child screen for result, passing the adapter's selected list under mGroups. A group with no user
 * ID opens the phone-contact screen (request 4) when its code is LOCALCONTACT, and otherwise the
 * child group screen (request 5). A group with a user ID opens the self-group screen (request 6)
 * with that ID as createUserId.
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

class GroupClickListener implements View.OnClickListener {

	GroupClickListener(GroupAdapter adapter) {
		this.adapter = adapter;
	}

	final GroupAdapter adapter;

	@Override
	public void onClick(View v) {
		// A view without a tag gives null, and the click then does nothing.
		Group group = (Group) v.getTag();
		String[] str;
		if (group != null) {
			if (StringUtils.isEmpty(group.getGroupName())) {
				str = "".split("-");
			} else {
				str = group.getGroupName().split("-");
			}
			String name ;
			// The display name is the part after the first '-' when there is one, so 'Sales-East'
			// gives 'East'. A plain name is used whole, and an all-dash name gives ''.
			if (str.length ==1)
				name = str[0];
			else if (str.length > 1)
				name = str[1];
			else
				name = "";
			if (StringUtils.isEmpty(group.getUserID())) {
				// getGroupCode must not be null here, since equals is called on it.
				if (group.getGroupCode().equals("LOCALCONTACT")) {// 本地通讯录
					Intent intent = new Intent(adapter.activity, OfferContactPhoneActivity.class);
					Bundle mBundle = new Bundle();
					mBundle.putSerializable("mGroups", (Serializable) adapter.selected);
					intent.putExtra("offer_people", mBundle);
					this.adapter.activity.startActivityForResult(intent, 4);
				} else {
					Intent intent = new Intent();
					intent.setClass(adapter.activity, OfferChildGroupActivity.class);
					intent.putExtra("groupCode", group.getGroupCode());
					intent.putExtra("uuid", group.getGroupCode());
					intent.putExtra("groupName", name);
					Bundle mBundle = new Bundle();
					mBundle.putSerializable("mGroups", (Serializable) adapter.selected);
					intent.putExtra("offer_people", mBundle);
					adapter.activity.startActivityForResult(intent, 5);
				}
			} else {
				Intent intent = new Intent();
				intent.setClass(adapter.activity, OfferChildSelfGroupActivity.class);
				intent.putExtra("groupCode", group.getGroupCode());
				intent.putExtra("uuid", group.getGroupCode());
				intent.putExtra("groupName", name);
				intent.putExtra("createUserId", group.getUserID());
				Bundle mBundle = new Bundle();
				mBundle.putSerializable("mGroups", (Serializable) adapter.selected);
				intent.putExtra("offer_people", mBundle);
				adapter.activity.startActivityForResult(intent, 6);
			}

		}

	}

}
