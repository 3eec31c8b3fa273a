package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Adapter callback that replaces the activity's group list with the confirmed selection and
 * returns it to the caller as result code 3.
 */
class OfferGroupReturnCallback implements GroupAdapter.Callback {
    final GroupConfirmClickListener panel;

    OfferGroupReturnCallback(GroupConfirmClickListener confirmClickListener) {
        this.panel = confirmClickListener;
    }

    @Override
    public void onResult(Object result) {
        this.panel.activity.groupList = (List) result;
        Bundle bundle1 = new Bundle();
        // Throws ClassCastException if the adapter hands back a list that is not Serializable.
        bundle1.putSerializable("mGroups", (Serializable) this.panel.activity.groupList);
        this.panel.activity.intent.putExtra("offer_people", bundle1);
        // The "close" flag goes out with every result from this callback.
        this.panel.activity.intent.putExtra("close", true);
        this.panel.activity.setResult(3, this.panel.activity.intent);
        this.panel.activity.finish();
    }
}
