/*
 * Opens the comment list screen for the contact behind a clicked row icon, unless the host
 * activity is in guest mode, in which case it shows the guest guide instead. The contact comes
 * from the clicked view's tag. Its group code and display name travel to the new screen as extras.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ConmentListActivity;

class CommentClickListener2 implements View.OnClickListener {

    final ContactListAdapter outerAdapter;

    CommentClickListener2(ContactListAdapter adapter) {
        outerAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (outerAdapter.activity.isGuestMode()) {
            outerAdapter.activity.guestGuide();
        } else {
            ContactModel contact = (ContactModel) v.getTag();
            if (contact != null) {
                Intent intent = new Intent(outerAdapter.activity, ConmentListActivity.class);
                Bundle args = new Bundle();
                args.putString("AD_ID", contact.getGROUP_CODE());
                args.putString("uuid", "");
                args.putString("ISSTAR", "");
                args.putBoolean("in", true);
                args.putString("ENTITY_TYPE", "MOB_BASE_GROUP_USERS");
                String[] userNames;
                // Splitting on "-" picks the name that is sent. "Dept-Alice" gives two parts, so
                // "Alice" is sent; "Alice" gives one part and is sent whole. An empty name splits
                // into one empty part, so "" is sent. Zero parts, or three or more, send no name
                // at all.
                if (StringUtils.isEmpty(contact.getGROUP_NAME())) {
                    userNames = "".split("-");
                    //解析数据
                } else {
                    userNames = contact.getGROUP_NAME().split("-");
                }
                if (userNames.length > 0 && userNames.length == 1) {
                    args.putString("speak_to_use_name", userNames[0]);

                } else if (userNames.length > 0 && userNames.length == 2) {
                    args.putString("speak_to_use_name", userNames[1]);
                }
                intent.putExtras(args);
                outerAdapter.activity.startActivity(intent);
            }
        }
    }
}
