/*
 * Returns the adapter's selection from SelectPeopleActivity, reached through the outer listener.
 * The list becomes selectedPeople and is wrapped in a bundle under "mGroups". It is attached to
 * the intent as "offer_people" and returned with result code 2 before the activity finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.io.Serializable;
import java.util.List;

class GroupPeopleCallbackCopy implements OfferPeopleAdapter.ListCallback {

    final SelectPeopleActivity.ActionClickListener outer;

    GroupPeopleCallbackCopy(final SelectPeopleActivity.ActionClickListener actionClickListener) {
        outer = actionClickListener;
    }

    @Override
    public void onResult(Object arg) {
        outer.activity.selectedPeople = (List<ContactModel>) arg;
        Bundle bundle = new Bundle();

        // The list is stored as a Serializable, so a non-serializable List implementation would
        // throw ClassCastException here.
        bundle.putSerializable("mGroups", (Serializable) outer.activity.selectedPeople);
        outer.activity.intent.putExtra("offer_people", bundle);
        outer.activity.setResult(2, outer.activity.intent);
        outer.activity.finish();
    }
}
