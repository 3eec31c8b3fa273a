/*
 * Result callback used by GroupSearchRefreshClickListener. It saves the adapter's selection on
 * OfferGroupSearchActivity. When any group is chosen, it returns result code 7 with the groups and
 * the boolean extra close set to true; with none, it brings OfferGroupActivity to the top. The
 * search screen finishes in both cases.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class GroupSearchRefreshCallback implements com.bralevex.sdk.ui.helpself.adapter.GroupAdapter2.ListCallback {
    final GroupSearchRefreshClickListener refreshClickListener;

    GroupSearchRefreshCallback(GroupSearchRefreshClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
    }

    @Override
    public void onResult(Object result) {
        // The unchecked cast expects a List of Group, and that list becomes the activity's
        // selection even when it is empty.
        this.refreshClickListener.searchActivity.selectedGroups = (List) result;
        if (this.refreshClickListener.searchActivity.selectedGroups.size() > 0) {
            List<ContactModel> cms = new ArrayList();
            // Each Group becomes a ContactModel with the same code, name and user ID, so the
            // result carries ContactModel objects rather than Group objects.
            for (Group gp : this.refreshClickListener.searchActivity.selectedGroups) {
                ContactModel cm = new ContactModel();
                cm.setGROUP_CODE(gp.getGroupCode());
                cm.setGROUP_NAME(gp.getGroupName());
                cm.setUSER_ID(gp.getUserID());
                cms.add(cm);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) cms);
            this.refreshClickListener.searchActivity.intent.putExtra("offer_people", bundle);
            // Unlike GroupSearchLoadCallback, this path also sets the boolean extra close to true
            // on the returned intent.
            this.refreshClickListener.searchActivity.intent.putExtra("close", true);
            this.refreshClickListener.searchActivity.setResult(7, this.refreshClickListener.searchActivity.intent);
        } else {
            // With an empty selection no result is set; an existing OfferGroupActivity is raised
            // via CLEAR_TOP and SINGLE_TOP.
            Intent intent = new Intent(this.refreshClickListener.searchActivity, OfferGroupActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.refreshClickListener.searchActivity.startActivity(intent);
        }
        this.refreshClickListener.searchActivity.finish();
    }
}
