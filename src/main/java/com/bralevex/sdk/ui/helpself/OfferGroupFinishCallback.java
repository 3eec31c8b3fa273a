/*
 * Adapter callback for OfferGroupActivity. It stores the returned selection in groupList, packs it
 * under mGroups in the offer_people bundle with close set to true, sets result code 3 and finishes
 * the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferGroupFinishCallback implements GroupAdapter.Callback {
    final OfferGroupActivity activity;

    OfferGroupFinishCallback(OfferGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The list is put into the Bundle as given, so it and its elements must be Serializable.
        this.activity.groupList = (List) result;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) this.activity.groupList);
        this.activity.intent.putExtra("offer_people", bundle);
        this.activity.intent.putExtra("close", true);
        this.activity.setResult(3, this.activity.intent);
        this.activity.finish();
    }
}
