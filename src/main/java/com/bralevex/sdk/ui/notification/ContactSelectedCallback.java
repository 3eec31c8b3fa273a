/*
 * Selection callback bound to RecommendContactPhoneActivity itself. It stores the chosen list as
 * groups and returns it as "mGroups" inside "offer_people" with "close" true. It then sets result
 * 4 and finishes, which gives the same outcome as ContactConfirmCallback.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ParentGroupAdapter;

import java.io.Serializable;
import java.util.List;

class ContactSelectedCallback implements ParentGroupAdapter.ParentSelectionCallback {
    final RecommendContactPhoneActivity activity;

    ContactSelectedCallback(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Object obj) {
        activity.groups = (List) obj;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups", (Serializable) activity.groups);
        activity.launchIntent.putExtra("offer_people", mBundle);
        activity.launchIntent.putExtra("close", true);
        activity.setResult(4, activity.launchIntent);
        activity.finish();
    }
}
