/*
 * Receives the self-group adapter's confirmed selection, stores it as the activity's groups and
 * puts it as "mGroups" inside "offer_people" on the launch intent. It sets "close" to true and
 * finishes with result 6, the request code used to open the self-group screen.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;

import java.io.Serializable;
import java.util.List;

class SelfGroupConfirmCallback implements ContactGroupAdapter.SelectionCallback {
    final SelfGroupConfirmClickListener owner;

    SelfGroupConfirmCallback(SelfGroupConfirmClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object obj) {
        owner.activity.groups = (List) obj;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
        owner.activity.launchIntent.putExtra("offer_people", mBundle);
        owner.activity.launchIntent.putExtra("close", true);
        owner.activity.setResult(6, owner.activity.launchIntent);
        owner.activity.finish();
    }
}
