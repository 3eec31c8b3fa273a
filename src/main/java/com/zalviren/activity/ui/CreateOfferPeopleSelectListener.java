/*
 * Starts people selection with request code 2. With no contacts chosen yet it opens the group
 * screen, otherwise the people screen; either way it passes the current selection in a bundle
 * under offer_people, with isCheck set to true.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.helpself.OfferGroupActivity;
import com.bralevex.sdk.ui.helpself.SelectPeopleActivity;

import java.io.Serializable;

class CreateOfferPeopleSelectListener implements View.OnClickListener {
	final CreateOfferActivity activity;

	CreateOfferPeopleSelectListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		if (this.activity.selectedContacts.size() == 0) {
			intent = new Intent(this.activity, OfferGroupActivity.class);
		} else {
			intent = new Intent(this.activity, SelectPeopleActivity.class);
		}
		Bundle bundle = new Bundle();
		// The cast requires selectedContacts to be Serializable at run time; otherwise a
		// ClassCastException is thrown.
		bundle.putSerializable("mGroups", (Serializable)this.activity.selectedContacts);
		intent.putExtra("offer_people", bundle);
		intent.putExtra("isCheck", true);
		this.activity.startActivityForResult(intent, 2);
	}
}
