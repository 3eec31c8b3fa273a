/*
 * Receives the adapter's final selection, makes it the activity's groups list and finishes with
 * result code 5, putting the list into the launch intent's offer_people bundle and setting close
 * to false.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;

import java.io.Serializable;
import java.util.List;

class SelectResultCallback implements ContactGroupAdapter.SelectionCallback {
    final SelectClickListener owner;

    SelectResultCallback(SelectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object data) {
        // The raw List cast accepts whatever list the adapter passes; a list whose class is not
        // Serializable fails at the next cast.
        owner.activity.groups = (List) data;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
        owner.activity.launchIntent.putExtra("offer_people", mBundle);
        owner.activity.launchIntent.putExtra("close", false);
        owner.activity.setResult(5, owner.activity.launchIntent);
        owner.activity.finish();
    }
}
