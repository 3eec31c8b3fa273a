/*
 * Takes the self-group adapter's submitted selection, makes it the activity's groups and puts it
 * as "mGroups" inside "offer_people" on the launch intent, then finishes with result 6. It differs
 * from SelfGroupConfirmCallback only in setting "close" to false.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;

import java.io.Serializable;
import java.util.List;

class SelfGroupSelectOpenCallback implements ContactGroupAdapter.SelectionCallback {
    final SelfGroupSelectClickListener owner;

    SelfGroupSelectOpenCallback(SelfGroupSelectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object obj) {
        owner.activity.groups = (List) obj;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
        owner.activity.launchIntent.putExtra("offer_people", mBundle);
        owner.activity.launchIntent.putExtra("close", false);
        owner.activity.setResult(6, owner.activity.launchIntent);
        owner.activity.finish();
    }
}
