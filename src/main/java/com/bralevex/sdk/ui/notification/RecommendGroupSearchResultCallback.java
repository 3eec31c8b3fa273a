/*
 * Receives the search adapter's submitted selection and stores it on the activity. It converts
 * each Group to a ContactModel and returns the list to the caller as result code 7, with no close
 * extra, then finishes.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.ui.notification.adapter.GroupListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class RecommendGroupSearchResultCallback implements GroupListAdapter.SubmitCallback {

	final RecommendGroupSearchActivity activity;

	RecommendGroupSearchResultCallback(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object obj) {
		activity.groups = ((List) obj);
		// Only the code, name, user id and parent code are copied.
		List contactList = new ArrayList();
		for (Iterator it = activity.groups.iterator(); it
				.hasNext();) {
			Object next = it.next();
			// Earlier picks came in as ContactModels and go back unchanged.
			if (next instanceof ContactModel) {
				contactList.add(next);
				continue;
			}
			// Any element that is not a ContactModel is cast to Group, so any other type throws
			// ClassCastException.
			Group group = (Group) next;
			ContactModel contact = new ContactModel();
			contact.setGROUP_CODE(group.getGroupCode());
			contact.setGROUP_NAME(group.getGroupName());
			contact.setUSER_ID(group.getUserID());
			contact.setPARENT_GROUP_CODE(group.getFartherGroupCode());
			contactList.add(contact);
		}
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups",
				(Serializable) contactList);
		// The activity's own intent is reused as the result intent, so the extras it already holds
		// also go back to the caller.
		activity.intent.putExtra("offer_people", bundle);
		// setResult must run before finish for the caller to receive code 7.
		activity.setResult(7,
				activity.intent);
		activity.finish();
	}
}
