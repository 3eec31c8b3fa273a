/*
 * Receives the people chosen in SelectPeopleActivity's adapter, reaching the activity through the
 * outer ActionClickListener. It stores them as selectedPeople, returns them under "offer_people"
 * with result code 2, and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.io.Serializable;
import java.util.List;

class GroupPeopleCallback implements OfferPeopleAdapter.ListCallback {

    final SelectPeopleActivity.ActionClickListener outer;

    GroupPeopleCallback(final SelectPeopleActivity.ActionClickListener actionClickListener) {
        outer = actionClickListener;
    }

    @Override
    public void onResult(Object arg) {
        // Unchecked cast: the adapter must pass a List of ContactModel, and the Serializable cast
        // below also needs a serializable list class such as ArrayList.
        outer.activity.selectedPeople = (List<ContactModel>) arg;
        Bundle bundle = new Bundle();

        bundle.putSerializable("mGroups", (Serializable) outer.activity.selectedPeople);
        outer.activity.intent.putExtra("offer_people", bundle);
        outer.activity.setResult(2, outer.activity.intent);
        outer.activity.finish();
    }
}
