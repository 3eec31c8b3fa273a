/*
 * Takes the adapter's final selection after the confirm button, makes it the activity's groups and
 * puts it on the launch intent as "mGroups" inside an "offer_people" bundle. It then sets "close"
 * to true and finishes with result 4.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ParentGroupAdapter;

import java.io.Serializable;
import java.util.List;

class ContactConfirmCallback implements ParentGroupAdapter.ParentSelectionCallback {
    final ContactConfirmClickListener owner;

    ContactConfirmCallback(ContactConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object obj) {
        owner.activity.groups = (List) obj;
        Bundle mBundle = new Bundle();
        // The Serializable cast throws at runtime if the adapter passes a List that is not
        // serializable.
        mBundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
        owner.activity.launchIntent.putExtra("offer_people", mBundle);
        owner.activity.launchIntent.putExtra("close", true);
        owner.activity.setResult(4, owner.activity.launchIntent);
        owner.activity.finish();
    }
}
