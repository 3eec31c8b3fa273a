/*
 * Result callback created by GroupSearchClickListener. Its field named searchActivity holds that
 * listener, and the activity is reached through the listener's own searchActivity field. It stores
 * the adapter's selection, returns it with result code 7 when it is non-empty, brings
 * OfferGroupActivity to the top when it is empty, and finishes the search screen in either case.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class GroupSearchLoadCallback implements com.bralevex.sdk.ui.helpself.adapter.GroupAdapter2.ListCallback {
    final GroupSearchClickListener searchActivity;

    GroupSearchLoadCallback(GroupSearchClickListener groupSearchClickListener) {
        this.searchActivity = groupSearchClickListener;
    }

    @Override
    public void onResult(Object result) {
        // The result replaces the activity's selectedGroups before the size check, so an empty
        // result also clears the stored selection.
        this.searchActivity.searchActivity.selectedGroups = (List) result;
        if (this.searchActivity.searchActivity.selectedGroups.size() > 0) {
            List<ContactModel> cms = new ArrayList();
            for (Group gp : this.searchActivity.searchActivity.selectedGroups) {
                ContactModel cm = new ContactModel();
                cm.setGROUP_CODE(gp.getGroupCode());
                cm.setGROUP_NAME(gp.getGroupName());
                cm.setUSER_ID(gp.getUserID());
                cms.add(cm);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) cms);
            // The ContactModel copies go under mGroups in a Bundle keyed offer_people on the
            // activity's intent; no close flag is added on this path.
            this.searchActivity.searchActivity.intent.putExtra("offer_people", bundle);
            this.searchActivity.searchActivity.setResult(7, this.searchActivity.searchActivity.intent);
        } else {
            // CLEAR_TOP with SINGLE_TOP reuses an existing OfferGroupActivity instead of creating
            // a second one.
            Intent intent = new Intent(this.searchActivity.searchActivity, OfferGroupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.searchActivity.searchActivity.startActivity(intent);
        }
        // finish follows either branch, so the search screen always closes once the adapter
        // reports back.
        this.searchActivity.searchActivity.finish();
    }
}
