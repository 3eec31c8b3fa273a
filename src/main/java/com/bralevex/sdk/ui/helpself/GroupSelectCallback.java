/*
 * Returns the selection from GroupAdapter to the caller of OfferGroupActivity with result code 3
 * and close false, then finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class GroupSelectCallback implements GroupAdapter.Callback {
    final GroupSelectClickListener owner;

    GroupSelectCallback(GroupSelectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        // It has no empty-list branch, so even an empty result is returned with code 3 instead of
        // relaunching a screen.
        owner.activity.groupList = (List<ContactModel>) result;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) owner.activity.groupList);
        owner.activity.intent.putExtra("offer_people", bundle);
        owner.activity.intent.putExtra("close", false);
        owner.activity.setResult(3, owner.activity.intent);
        owner.activity.finish();
    }
}
