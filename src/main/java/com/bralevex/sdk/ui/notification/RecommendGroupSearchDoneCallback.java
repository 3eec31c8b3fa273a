/*
 * Receives the search adapter's submitted selection and stores it on the search activity. It
 * rebuilds the selection as a list of ContactModels and returns it to the caller as result code 7
 * with close set to true, then finishes the screen.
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

class RecommendGroupSearchDoneCallback implements GroupListAdapter.SubmitCallback {

	/**
	 * The search activity is reached through listener.activity.
	 */
	final RecommendGroupSearchDoneClickListener listener;

	RecommendGroupSearchDoneCallback(
			RecommendGroupSearchDoneClickListener clickListener) {
		listener = clickListener;
	}

	@Override
	public void onResult(Object obj) {
		listener.activity.groups = ((List) obj);
		// Only the code, name, user id and parent code are copied. An empty selection returns an
		// empty list.
		List contactList = new ArrayList();
		for (Iterator it = listener.activity.groups.iterator(); it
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
		bundle.putSerializable("mGroups", (Serializable) contactList);
		listener.activity.intent.putExtra("offer_people", bundle);
		// This close extra is what sets this callback apart from
		// RecommendGroupSearchResultCallback, which returns the same list without it.
		listener.activity.intent.putExtra("close", true);
		// setResult must run before finish for the caller to receive code 7.
		listener.activity.setResult(7, listener.activity.intent);
		listener.activity.finish();
	}
}
