/*
 * Handles a tap on a row of the recommend group list. The tapped row's ContactModel is read from a
 * tag, its display name is taken from the dash-separated group name, and a group row whose
 * checkbox is not already ticked opens a screen listing that group's members. The activity's
 * current selection goes along in an offer_people bundle. Local phone contacts, other system
 * groups and user-built groups each open their own screen with their own request code (4, 5 or 6);
 * person rows get no action here.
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

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendChildGroupActivity activity;

    GroupItemClickListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on position 0 and on the footer view are ignored before any tag is read.
        if (position == 0 || view == activity.footerView) return;
        ContactModel group = null;
        // The model is kept as the tag of the content_002 text view: a row that is itself a
        // TextView carries it directly, otherwise it is looked up inside the row.
        if (view instanceof TextView) {
            group = (ContactModel) view.getTag();
        } else {
            group = (ContactModel) ((TextView) view.findViewById(ResourceIds.ViewIds.content_002)).getTag();
        }
        if (group != null) {
            boolean isPerson = "PERSON_NODE".equals(group.getNODE_TYPE());//true:用户
            String[] array = null;
            // "Dept-Sales" gives "Sales", a name with no dash is used whole, and an empty or null
            // name splits "" into one empty element, so groupName ends as "".
            if (StringUtils.isEmpty(group.getGROUP_NAME())) {
                array = "".split("-");
            } else {
                array = group.getGROUP_NAME().split("-");
            }
            String groupName = "";
            if (array.length == 1) {
                groupName = array[0];
            } else if (array.length > 1) {
                groupName = array[1];
            }
            if (!isPerson) {//组
                CheckBox cb_check = (CheckBox) view.findViewById(ResourceIds.ViewIds.cb_check);
                boolean isCheck = cb_check.isChecked();
                // A ticked box on a group row means its members are already all chosen, so only a
                // long toast is shown and no screen opens.
                if (isCheck) {
                    Toast.makeText(activity,
                            "您已经选择了该组的所有成员了", Toast.LENGTH_LONG).show();
                } else {
                    // An empty user id picks the system-group branch; a non-empty one is forwarded
                    // as createUserId to the self-group screen.
                    if (StringUtils.isEmpty(group.getUSER_ID())) {//系统分组
                        // The group code must be non-null here, or equals throws a
                        // NullPointerException.
                        if (group.getGROUP_CODE().equals("LOCALCONTACT")) {//本地通讯录
                            Intent intent = new Intent(activity, RecommendContactPhoneActivity.class);
                            intent.putExtra("groupName", groupName);
                            Bundle mBundle = new Bundle();
                            // The activity's groups list goes under "mGroups" inside the
                            // "offer_people" bundle; the cast throws if that list's class is not
                            // Serializable.
                            mBundle.putSerializable("mGroups", (Serializable) activity.groups);
                            intent.putExtra("offer_people", mBundle);
                            activity.startActivityForResult(intent, 4);
                        } else {//非本地通讯录，也不是自建组
                            Intent intent = new Intent();
                            intent.setClass(activity, RecommendChildGroupActivity.class);
                            // The group code is sent under both the groupCode and the uuid keys.
                            intent.putExtra("groupCode", group.getGROUP_CODE());
                            intent.putExtra("uuid", group.getGROUP_CODE());
                            intent.putExtra("groupName", groupName);
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("mGroups", (Serializable) activity.groups);
                            intent.putExtra("offer_people", mBundle);
                            activity.startActivityForResult(intent, 5);
                        }
                    } else {//自建个人分组
                        Intent intent = new Intent();
                        intent.setClass(activity, RecommendChildSelfGroupActivity.class);
                        intent.putExtra("groupCode", group.getGROUP_CODE());
                        intent.putExtra("uuid", group.getGROUP_CODE());
                        intent.putExtra("groupName", groupName);
                        intent.putExtra("createUserId", group.getUSER_ID());
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("mGroups", (Serializable) activity.groups);
                        intent.putExtra("offer_people", mBundle);
                        activity.startActivityForResult(intent, 6);
                    }
                }

            }


        }
    }
}
