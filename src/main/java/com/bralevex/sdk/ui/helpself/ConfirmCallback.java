/*
 * Takes the selection gathered by an OfferChildSelfGroupActivity's adapter and finishes that
 * screen. A non-empty list goes back to the caller under result code 6; an empty one opens
 * OfferGroupActivity instead.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class ConfirmCallback implements GroupAdapter.Callback {
    final ConfirmClickListener parent;

    ConfirmCallback(ConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        parent.activity.groupList = (List) o;
        if (parent.activity.groupList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) parent.activity.groupList);
            parent.activity.intent.putExtra("offer_people", bundle);
            // False lets the caller stay open with the new selection; SubmitCallback sends true
            // here.
            parent.activity.intent.putExtra("close", false);
            parent.activity.setResult(6, parent.activity.intent);
        } else {
            Intent intent = new Intent(parent.activity, OfferGroupActivity.class);
            // Clear-top with single-top reuses an OfferGroupActivity already in the task rather
            // than stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            parent.activity.startActivity(intent);
        }
        parent.activity.finish();
    }
}
