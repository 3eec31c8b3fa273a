/*
 * Receives the selected contacts from GroupAdapter and then closes OfferChildSelfGroupActivity.
 * The result replaces the activity's groupList. A non-empty list is packed into the activity's
 * intent under offer_people with close false and returned with result code 6. Otherwise
 * OfferGroupActivity is brought to the top of the task.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class ChildSelfGroupResultCallback implements GroupAdapter.Callback {
    final OfferChildSelfGroupActivity activity;

    ChildSelfGroupResultCallback(OfferChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.groupList = (List<ContactModel>) result;
        // An empty list sets no result code here; it relaunches OfferGroupActivity with CLEAR_TOP
        // and SINGLE_TOP instead, which removes the activities above an existing instance of it.
        if (activity.groupList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) activity.groupList);
            activity.intent.putExtra("offer_people", bundle);
            activity.intent.putExtra("close", false);
            activity.setResult(6, activity.intent);
        } else {
            Intent intent = new Intent(activity,
                    OfferGroupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
        // finish runs on both paths, so this screen closes as soon as the selection arrives.
        activity.finish();
    }
}
