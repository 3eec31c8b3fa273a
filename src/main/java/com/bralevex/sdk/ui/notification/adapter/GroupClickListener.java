/*
 * Opens the child screen for a tapped group row in the offer flow. The Group comes from the
 * clicked view's tag, its display name is the second dash-separated part of the group name, and
 * the adapter's selectedGroups are passed along in an offer_people bundle. Local phone contacts
 * start the contact-phone screen with request 4, other system groups the child-group screen with
 * 5, and user-built groups the self-group screen with 6 plus the creator's user id.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.helpself.OfferChildGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferChildSelfGroupActivity;
import com.bralevex.sdk.ui.helpself.OfferContactPhoneActivity;

import java.io.Serializable;

class GroupClickListener implements View.OnClickListener {
    final GroupListAdapter adapter;

    GroupClickListener(GroupListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A view with no Group tag does nothing.
        Group clickedGroup = (Group) v.getTag();
        if (clickedGroup != null) {
            String groupName = "";
            String[] array = null;
            // A name without a dash is used whole, "Dept-Sales" gives "Sales", and an empty or
            // null name gives "".
            if (StringUtils.isEmpty(clickedGroup.getGroupName())) {
                array = "".split("-");
            } else {
                array = clickedGroup.getGroupName().split("-");
            }
            if (array.length == 1) {
                groupName = array[0];
            } else if (array.length > 1) {
                groupName = array[1];
            }

            if (StringUtils.isEmpty(clickedGroup.getUserID())) {//系统分组
                // The group code must be non-null here, or equals throws a NullPointerException.
                if (clickedGroup.getGroupCode().equals("LOCALCONTACT")) {//本地通讯录
                    // Unlike the other two branches, the phone-contact screen gets no group code
                    // or name, only the selection.
                    Intent intent = new Intent(adapter.activity, OfferContactPhoneActivity.class);
                    Bundle mBundle = new Bundle();
                    // The adapter's selectedGroups must be a Serializable list class, or this cast
                    // throws.
                    mBundle.putSerializable("mGroups", (Serializable) adapter.selectedGroups);
                    intent.putExtra("offer_people", mBundle);
                    adapter.activity.startActivityForResult(intent, 4);
                } else {//非本地通讯录，也不是自建组
                    Intent intent = new Intent();
                    intent.setClass(adapter.activity, OfferChildGroupActivity.class);
                    // The group code is sent under both the groupCode and the uuid keys.
                    intent.putExtra("groupCode", clickedGroup.getGroupCode());
                    intent.putExtra("uuid", clickedGroup.getGroupCode());
                    intent.putExtra("groupName", groupName);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("mGroups", (Serializable) adapter.selectedGroups);
                    intent.putExtra("offer_people", mBundle);
                    adapter.activity.startActivityForResult(intent, 5);
                }
            } else {//自建个人分组
                Intent intent = new Intent();
                intent.setClass(adapter.activity, OfferChildSelfGroupActivity.class);
                intent.putExtra("groupCode", clickedGroup.getGroupCode());
                intent.putExtra("uuid", clickedGroup.getGroupCode());
                intent.putExtra("groupName", groupName);
                // The user id is non-empty in this branch and is sent as createUserId.
                intent.putExtra("createUserId", clickedGroup.getUserID());
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("mGroups", (Serializable) adapter.selectedGroups);
                intent.putExtra("offer_people", mBundle);
                adapter.activity.startActivityForResult(intent, 6);
            }
        }
    }
}
