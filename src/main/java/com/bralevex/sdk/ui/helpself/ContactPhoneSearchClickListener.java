/*
 * Search button handler for OfferContactPhoneActivity. If the search text is not empty, it appends
 * the pending contacts to groupList and logs the new size. It then maps each entry to a Group with
 * code, name and user id and opens OfferGroupSearchActivity for a result with request code 7. If
 * the text is empty, it shows an alert instead.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ContactPhoneSearchClickListener implements View.OnClickListener {
    final OfferContactPhoneActivity activity;

    ContactPhoneSearchClickListener(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
            // Appends to the activity's own groupList, so the merged entries stay in it after this
            // screen hands off.
            activity.groupList.addAll(activity.pendingContacts);
            Log.d("mGroups", activity.groupList.size() + "");
            Intent intent = new Intent();
            intent.setClass(activity, OfferGroupSearchActivity.class);
            intent.putExtra("groupCode", activity.groupCode);
            intent.putExtra("uuid", activity.groupCode);
            // groupName is taken from the activity's title, where the child self-group search
            // sends its groupName field.
            intent.putExtra("groupName", activity.title);
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            Bundle bundle = new Bundle();
            List<Group> gList = new ArrayList<Group>();
            // Only code, name and user id reach the search screen; the list is sent as a
            // Serializable Group list under mGroups.
            for (ContactModel model : activity.groupList) {
                Group group = new Group();
                group.setGroupCode(model.getGROUP_CODE());
                group.setGroupName(model.getGROUP_NAME());
                group.setUserID(model.getUSER_ID());
                gList.add(group);
            }
            bundle.putSerializable("mGroups", (Serializable) gList);
            intent.putExtra("offer_people", bundle);
            activity.startActivityForResult(intent, 7);
        } else {
            activity.displayAlertMessage(activity.getResources().getString(StringIds.contact_hintinputnamekey));
        }
    }
}
