/*
 * Called by SelectPeopleActivity's adapter with the chosen people. It stores them in
 * selectedPeople, attaches them to the activity's intent under "offer_people", and finishes with
 * result code 2. Unlike the ActionClickListener callbacks, it holds the activity directly.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.io.Serializable;
import java.util.List;

class PeopleSelectCallback implements OfferPeopleAdapter.ListCallback {

    final SelectPeopleActivity activity;

    PeopleSelectCallback(final SelectPeopleActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onResult(Object arg) {
        activity.selectedPeople = (List<ContactModel>) arg;
        Bundle bundle = new Bundle();

        // The list must be a serializable implementation, or this cast throws.
        bundle.putSerializable("mGroups", (Serializable) activity.selectedPeople);
        activity.intent.putExtra("offer_people", bundle);
        activity.setResult(2, activity.intent);
        activity.finish();
    }
}
