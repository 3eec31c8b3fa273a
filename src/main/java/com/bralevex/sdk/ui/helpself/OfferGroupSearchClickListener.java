/*
 * Search button handler for OfferGroupActivity. With non-empty search text, it merges
 * pendingContacts into groupList, converts each ContactModel into a Group and opens
 * OfferGroupSearchActivity for result with request code 7, group code "0", an empty group name and
 * the text as searchName. With empty text, it shows an alert instead.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class OfferGroupSearchClickListener implements View.OnClickListener {
    final OfferGroupActivity activity;

    OfferGroupSearchClickListener(OfferGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(this.activity.searchEdit.getText().toString())) {
            // pendingContacts are appended to groupList itself before conversion, so the search
            // screen receives both sets.
            this.activity.groupList.addAll(this.activity.pendingContacts);
            Intent intent = new Intent();
            intent.setClass(this.activity, OfferGroupSearchActivity.class);
            intent.putExtra("groupCode", "0");
            intent.putExtra("groupName", "");
            intent.putExtra("searchName", this.activity.searchEdit.getText().toString());
            Bundle bundle = new Bundle();
            List<Group> groups = new ArrayList();
            // This is the reverse of the search callbacks: each ContactModel becomes a Group with
            // the same code, name and user ID.
            for (ContactModel vm : this.activity.groupList) {
                Group gp = new Group();
                gp.setGroupCode(vm.getGROUP_CODE());
                gp.setGroupName(vm.getGROUP_NAME());
                gp.setUserID(vm.getUSER_ID());
                groups.add(gp);
            }
            bundle.putSerializable("mGroups", (Serializable) groups);
            intent.putExtra("offer_people", bundle);
            // Request code 7 matches the result code the group search callbacks set when they
            // return.
            this.activity.startActivityForResult(intent, 7);
            return;
        }
        // Reached only when StringUtils.isEmpty reports the text empty; the alert shows the
        // contact_hintinputnamekey text.
        this.activity.displayAlertMessage(this.activity.getResources().getString(StringIds.contact_hintinputnamekey));
    }
}
