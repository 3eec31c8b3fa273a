/*
 * Receives the checked contacts collected after the select button of OfferContactPhoneActivity is
 * pressed, and reaches the activity through its owning click listener. A non-empty list replaces
 * groupList and is returned under offer_people with close false and result code 4. An empty list
 * brings OfferGroupActivity back to the top, and the activity finishes either way.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.ContactAdapter;

import java.io.Serializable;
import java.util.List;

class ContactPhoneSelectCallback implements ContactAdapter.ListCallback {
    final ContactPhoneSelectClickListener owner;

    ContactPhoneSelectCallback(ContactPhoneSelectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        owner.activity.groupList = (List<ContactModel>) result;
        if (owner.activity.groupList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) owner.activity.groupList);
            owner.activity.intent.putExtra("offer_people", bundle);
            // close false is what separates this from the close-button path, which sends true.
            owner.activity.intent.putExtra("close", false);
            owner.activity.setResult(4, owner.activity.intent);
        } else {
            Intent intent = new Intent(owner.activity,
                    OfferGroupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            owner.activity.startActivity(intent);
        }
        owner.activity.finish();
    }
}
