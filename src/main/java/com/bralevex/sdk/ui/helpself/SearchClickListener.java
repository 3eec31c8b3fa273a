/*
 * When the search box holds text, starts OfferGroupSearchActivity for request code 7; otherwise it
 * shows an alert asking for a name keyword. Before starting, it merges the earlier picks into
 * groupMembers and turns each member into a Group holding only code, name and user ID. That list
 * travels in the offer_people bundle under mGroups.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class SearchClickListener implements View.OnClickListener {

	SearchClickListener(OfferChildGroupActivity activity) {
		this.activity = activity;
	}

	final OfferChildGroupActivity activity;

	@Override
	public void onClick(View v) {
		if (!StringUtils.isEmpty(activity.searchEdit.getText().toString())) {

			// addAll changes groupMembers itself, so the merged entries stay on the activity after
			// this click.
			activity.groupMembers.addAll(activity.selectedContacts);

			Intent intent = new Intent();
			intent.setClass(activity, OfferGroupSearchActivity.class);
			Log.d("mGroups", activity.groupMembers.size() + "");
			intent.putExtra("groupCode", activity.groupCode);
			intent.putExtra("uuid", activity.groupCode);
			intent.putExtra("groupName", activity.groupName);
			intent.putExtra("searchName", activity.searchEdit.getText().toString());
			Bundle mBundle = new Bundle();
			// 把字段内容给一个新的bean
			List<Group> mGroups = new ArrayList<Group>();
			for (ContactModel cm : activity.groupMembers) {
				Group g = new Group();
				g.setGroupCode(cm.getGROUP_CODE());
				g.setGroupName(cm.getGROUP_NAME());
				g.setUserID(cm.getUSER_ID());
				mGroups.add(g);
			}
			mBundle.putSerializable("mGroups", (Serializable) mGroups);
			intent.putExtra("offer_people", mBundle);
			activity.startActivityForResult(intent, 7);
		} else {
			activity.displayAlertMessage(activity.getResources().getString(ResourceIds.StringIds.contact_hintinputnamekey));
		}
	}

}
