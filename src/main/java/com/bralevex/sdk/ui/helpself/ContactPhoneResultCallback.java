/*
 * Handles a selection list delivered through ContactAdapter.ListCallback for
 * OfferContactPhoneActivity, holding the activity directly rather than through a click listener. A
 * non-empty list replaces groupList and is returned in the activity's intent under offer_people
 * with close false and result code 4. An empty list relaunches OfferGroupActivity with CLEAR_TOP
 * and SINGLE_TOP.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.ContactAdapter;

import java.io.Serializable;
import java.util.List;

class ContactPhoneResultCallback implements ContactAdapter.ListCallback {
    final OfferContactPhoneActivity activity;

    ContactPhoneResultCallback(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a non-null List: any other type fails the cast with a
        // ClassCastException, and null fails on the size call.
        activity.groupList = (List<ContactModel>) result;
        if (activity.groupList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) activity.groupList);
            activity.intent.putExtra("offer_people", bundle);
            activity.intent.putExtra("close", false);
            activity.setResult(4, activity.intent);
        } else {
            Intent intent = new Intent(activity,
                    OfferGroupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
        // Finishes in both branches, like its siblings.
        activity.finish();
    }
}
