/*
 * Handles taps on rows of the contact list. It finds the row's ContactModel and does nothing for
 * person rows. A group row opens the next picker level: the local phone-contact screen (request
 * 4), a child group screen (request 5) or a user-created group screen (request 6). Each launch
 * carries the activity's current groups as "mGroups" in an "offer_people" bundle, so the picks
 * made so far travel down.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendContactPhoneActivity activity;

    ContactItemClickListener(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        // Taps on position 0 and on the load-more footer row are never read as contacts.
        if (position == 0 || view == activity.footerView) {
            return;
        }
        ContactModel mc = null;
        // A bare TextView row holds the model in its own tag; other rows hold it on their
        // content_002 child.
        if (view instanceof TextView) {
            mc = (ContactModel) view.getTag();
        } else {
            mc = (ContactModel) ((TextView) view.findViewById(ResourceIds.ViewIds.content_002)).getTag();
        }
        // Rows without a ContactModel tag are ignored.
        if (null == mc) {
            return;
        }
        // Any node type other than "PERSON_NODE", null included, counts as a group. Person rows
        // pass through every branch below with no effect.
        boolean isCons = "PERSON_NODE".equals(mc.getNODE_TYPE()) ? false : true;

        String groupName = "";
        // The group name is the second dash-separated part when there is one: "A-B-C" gives "B"
        // and "Sales" gives "Sales". An empty name splits to one empty element, so groupName stays
        // "".
        String[] grouparray = StringUtils.isEmpty(mc.getGROUP_NAME()) ? "".split("-") : mc.getGROUP_NAME().split("-");
        if (grouparray.length == 1) {
            groupName = grouparray[0];
        } else if (grouparray.length > 1) {
            groupName = grouparray[1];
        }

        if (isCons) {
            // A checked box means the whole group is already picked, so a long toast is shown and
            // the group is not opened.
            if (((CheckBox) view.findViewById(ResourceIds.ViewIds.cb_check)).isChecked()) {
                Toast.makeText(activity, "您已经选择了该组的所有成员了", Toast.LENGTH_LONG).show();
                return;
            }

            // Rows without a USER_ID go to the local contact screen or a child group screen. Rows
            // with one go to the self-group screen along with createUserId. The distinct request
            // codes let the result handler tell the three screens apart.
            if (StringUtils.isEmpty(mc.getUSER_ID())) {
                // "LOCALCONTACT" opens RecommendContactPhoneActivity again, one level deeper.
                // GROUP_CODE must be non-null here or equals throws.
                if (mc.getGROUP_CODE().equals("LOCALCONTACT")) {
                    Intent intent = new Intent(activity, RecommendContactPhoneActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("mGroups", (Serializable) activity.groups);
                    intent.putExtra("offer_people", mBundle);
                    activity.startActivityForResult(intent, 4);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(activity, RecommendChildGroupActivity.class);
                    intent.putExtra("groupCode", mc.getGROUP_CODE());
                    // The group code is passed twice, as both groupCode and uuid.
                    intent.putExtra("uuid", mc.getGROUP_CODE());
                    intent.putExtra("groupName", groupName);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("mGroups", (Serializable) activity.groups);
                    intent.putExtra("offer_people", mBundle);
                    activity.startActivityForResult(intent, 5);
                }

            } else {
                Intent intent = new Intent();
                intent.setClass(activity, RecommendChildSelfGroupActivity.class);
                intent.putExtra("groupCode", mc.getGROUP_CODE());
                intent.putExtra("uuid", mc.getGROUP_CODE());
                intent.putExtra("groupName", groupName);
                intent.putExtra("createUserId", mc.getUSER_ID());
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("mGroups", (Serializable) activity.groups);
                intent.putExtra("offer_people", mBundle);
                activity.startActivityForResult(intent, 6);
            }
        }
    }
}
