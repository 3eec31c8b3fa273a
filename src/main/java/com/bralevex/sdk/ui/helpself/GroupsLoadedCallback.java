/*
 * Receives the entries collected from OfferChildGroupActivity's adapter and ends that screen. A
 * non-empty list is stored as groupMembers and returned under "offer_people" with close set to
 * false and result code 5. An empty list instead brings OfferGroupActivity back to the front. The
 * activity finishes in both cases.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class GroupsLoadedCallback implements GroupAdapter.Callback {

    final LoadGroupsClickListener outer;

    GroupsLoadedCallback(LoadGroupsClickListener loadGroupsClickListener) {
        outer = loadGroupsClickListener;
    }

    @Override
    public void onResult(Object o) {
        // The list must be non-null, since size() is called on it next.
        outer.activity.groupMembers = (List<ContactModel>) o;
        if (outer.activity.groupMembers.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) outer.activity.groupMembers);
            outer.activity.intent.putExtra("offer_people", bundle);
            outer.activity.intent.putExtra("close", false);
            outer.activity.setResult(5, outer.activity.intent);
        } else {
            Intent intent = new Intent(outer.activity, OfferGroupActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running OfferGroupActivity and removes every
            // activity above it in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            outer.activity.startActivity(intent);
        }
        outer.activity.finish();
    }
}
