/*
 * Takes the checked contacts that ContactAdapter collects after the close button of
 * OfferContactPhoneActivity is pressed. It reaches the activity through the owning click listener.
 * A non-empty list is stored in groupList and returned under offer_people with close true and
 * result code 4. An empty list reopens OfferGroupActivity on top instead, and the activity
 * finishes on both paths.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.ContactAdapter;

import java.io.Serializable;
import java.util.List;

class ContactPhoneCloseCallback implements ContactAdapter.ListCallback {
    final ContactPhoneCloseClickListener owner;

    ContactPhoneCloseCallback(ContactPhoneCloseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        owner.activity.groupList = (List<ContactModel>) result;
        if (owner.activity.groupList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) owner.activity.groupList);
            owner.activity.intent.putExtra("offer_people", bundle);
            // close true is the only difference from ContactPhoneSelectCallback, which sends false
            // with the same result code 4.
            owner.activity.intent.putExtra("close", true);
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
