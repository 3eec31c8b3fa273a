/*
 * Adapter callback created from a GroupConfirmClickListener, reaching OfferGroupActivity through
 * that listener's activity field. Like OfferGroupFinishCallback, it stores the selection, returns
 * it under mGroups in offer_people with close set to true and result code 3, and then finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferGroupReturnCallback implements GroupAdapter.Callback {
    final GroupConfirmClickListener listener;

    OfferGroupReturnCallback(GroupConfirmClickListener confirmClickListener) {
        this.listener = confirmClickListener;
    }

    @Override
    public void onResult(Object result) {
        // The unchecked cast replaces the activity's groupList with the adapter's list.
        this.listener.activity.groupList = (List) result;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) this.listener.activity.groupList);
        this.listener.activity.intent.putExtra("offer_people", bundle);
        this.listener.activity.intent.putExtra("close", true);
        // setResult runs before finish so the intent with the bundle reaches the caller.
        this.listener.activity.setResult(3, this.listener.activity.intent);
        this.listener.activity.finish();
    }
}
