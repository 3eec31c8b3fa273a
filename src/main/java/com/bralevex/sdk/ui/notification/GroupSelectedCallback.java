/*
 * Last step of the child group picker. It stores the adapter's selection in the activity's groups
 * and puts it as "mGroups" inside an "offer_people" bundle with "close" true. It finishes with
 * result 5, the same code that the item click listeners use to open this screen.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;

import java.io.Serializable;
import java.util.List;

class GroupSelectedCallback implements ContactGroupAdapter.SelectionCallback {
    final RecommendChildGroupActivity activity;

    GroupSelectedCallback(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Object obj) {
        activity.groups = (List)obj;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups", (Serializable) activity.groups);
        activity.launchIntent.putExtra("offer_people",mBundle);
        activity.launchIntent.putExtra("close",true);
        activity.setResult(5, activity.launchIntent);
        activity.finish();
    }
}
