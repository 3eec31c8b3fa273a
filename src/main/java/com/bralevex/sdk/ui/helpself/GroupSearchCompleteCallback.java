/*
 * Receives the groups the adapter reports as selected, stores them on OfferGroupSearchActivity and
 * then closes that screen. With a selection it returns result code 7 carrying the groups as
 * ContactModel copies; with none it brings OfferGroupActivity back instead. It shares the
 * activity's selectedGroups and intent fields with the other search listeners.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class GroupSearchCompleteCallback implements com.bralevex.sdk.ui.helpself.adapter.GroupAdapter2.ListCallback {
    final OfferGroupSearchActivity searchActivity;

    GroupSearchCompleteCallback(OfferGroupSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onResult(Object result) {
        // The unchecked cast expects the adapter to pass a List of Group, and the list replaces
        // whatever selection the activity held before.
        this.searchActivity.selectedGroups = (List) result;
        if (this.searchActivity.selectedGroups.size() > 0) {
            List<ContactModel> cms = new ArrayList();
            for (Group gp : this.searchActivity.selectedGroups) {
                ContactModel cm = new ContactModel();
                cm.setGROUP_CODE(gp.getGroupCode());
                cm.setGROUP_NAME(gp.getGroupName());
                cm.setUSER_ID(gp.getUserID());
                cms.add(cm);
            }
            // The copies go under key mGroups in a Bundle stored as extra offer_people on the
            // activity's own intent, which is then set as the result.
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) cms);
            this.searchActivity.intent.putExtra("offer_people", bundle);
            this.searchActivity.setResult(7, this.searchActivity.intent);
        } else {
            // With nothing selected, CLEAR_TOP plus SINGLE_TOP brings an existing
            // OfferGroupActivity to the top instead of stacking a new one above it.
            Intent intent = new Intent(this.searchActivity, OfferGroupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.searchActivity.startActivity(intent);
        }
        // finish runs on both branches, after setResult, so the result set above is delivered when
        // the screen closes.
        this.searchActivity.finish();
    }
}
