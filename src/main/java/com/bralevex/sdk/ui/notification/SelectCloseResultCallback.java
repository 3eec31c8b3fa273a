/*
 * Receives the adapter's final selection, stores it as the activity's groups, and finishes the
 * activity with result code 5, putting the list into the launch intent's offer_people bundle under
 * "mGroups".
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;

import java.io.Serializable;
import java.util.List;

class SelectCloseResultCallback implements ContactGroupAdapter.SelectionCallback {
    final SelectCloseClickListener owner;

    SelectCloseResultCallback(SelectCloseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object data) {
        owner.activity.groups = (List) data;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
        owner.activity.launchIntent.putExtra("offer_people", mBundle);
        // close is true here, which is the one difference from SelectResultCallback.
        owner.activity.launchIntent.putExtra("close", true);
        owner.activity.setResult(5, owner.activity.launchIntent);
        owner.activity.finish();
    }
}
