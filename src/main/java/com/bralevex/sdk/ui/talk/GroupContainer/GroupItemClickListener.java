/*
 * Handles taps in the group member list. The first row is ignored, the footer asks for the next
 * page, a person opens a card screen through an action the application names, and a group opens
 * another fragment in the same activity group. The tapped row's ContactModel is read from a view
 * tag, and group rows are told apart by NODE_TYPE and USER_ID.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

/**
 * item 点击事件
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final ChildGroupActivity activity;

    GroupItemClickListener(ChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v,
                            int position, long id) {


        // Taps on the first row are dropped before any tag is read.
        if (position == 0) {
            return;
        }
        if (v == activity.footerView) {// 更多行

            // List tag 1 means no page load is running; setting 2 stops a second tap or the scroll
            // listener from asking again while this request is out.
            if (StringUtils.toInt(activity.listView.getTag()) == 1) {
                activity.listView.setTag(2);
                activity.footerMoreText
                        .setText(ResourceIds.StringIds.load_ing);
                activity.footerProgress.setVisibility(View.VISIBLE);
                // Ten rows to a page: a loadCount of 20 gives 2, so page 3 is requested.
                int startIndex = activity.loadCount / 10;
                activity.requestGroupMembers(startIndex + 1, activity.refreshHandler, 3, activity.groupCode, false, "");
            }
            return;
        }
        ContactModel contact = null;
        // A plain TextView row carries the contact in its own tag; other rows carry it on their
        // content_002 child.
        if (v instanceof TextView) {
            contact = (ContactModel) v.getTag();
        } else {
            TextView groupText = (TextView) v.findViewById(ResourceIds.ViewIds.content_002);
            contact = (ContactModel) groupText.getTag();

        }
        if (contact != null) {
            String groupDesc = "";
            String[] groupStr;
            // Only the part after the first dash is shown: "Dept-Sales" gives "Sales", "Sales"
            // stays "Sales", and "A-B-C" gives "B". An empty name splits to one empty string,
            // which leaves "".
            if (StringUtils.isEmpty(contact.getGROUP_NAME())) {
                groupStr = groupDesc.split("-");
            } else {
                groupStr = contact.getGROUP_NAME().split("-");
            }

            if (groupStr.length == 1) {
                groupDesc = groupStr[0];
            } else if (groupStr.length > 1) {
                groupDesc = groupStr[1];
            }

            boolean isGroup = !"PERSON_NODE".equals(contact.getNODE_TYPE()); // 点击的对象是不是分组
            if (!isGroup) {// 点击人员
                // The card opens only when both the contact's GUID and the application's
                // PERSON_CARD_ACTION are non-empty; otherwise the tap does nothing.
                if (!StringUtils.isEmpty(contact.getGUID()) && !StringUtils.isEmpty(MyApplication.getInstance().PERSON_CARD_ACTION)) {
                    Intent intent = new Intent(MyApplication.getInstance().PERSON_CARD_ACTION);
                    intent.putExtra("user_guid", contact.getGUID());
                    activity.getActivity().startActivity(intent);
                }
            } else if (StringUtils.isEmpty(contact.getUSER_ID())) {// 认定该组不是自定义群组
                // 点击分组,展开该分组

                if (contact.getGROUP_CODE().equals("LOCALCONTACT")) {
                    ((AbsActivityGroup) activity.getActivity()).handleFragmentResult(0, new LocalContanctsActivity());
                } else {
                    // Nests a new ChildGroupActivity for this group code and display name in the
                    // same activity group.
                    Bundle b = new Bundle();
                    b.putString("groupCode", contact.getGROUP_CODE());
                    b.putString("groupName", groupDesc);
                    ChildGroupActivity groupActivity = ChildGroupActivity.newInstance(b);
                    ((AbsActivityGroup) activity.getActivity()).handleFragmentResult(0, groupActivity);
                }
            } else {// 进入自定义跳转页面
                // A group with a USER_ID is treated as user-made, and its creator and a
                // back-reference id are passed to ChildSelfGroupActivity.
                Bundle bu = new Bundle();
                bu.putString("groupCode", contact.getGROUP_CODE());
                bu.putString("groupName", groupDesc);
                bu.putString("createUserId", contact.getUSER_ID());
                // The id joins this class's simple name with the current group code after
                // StringUtils.getStr, e.g. "ChildGroupActivity" + "G01".
                bu.putString("preFragmentId", ChildGroupActivity.class.getSimpleName() + StringUtils.getStr(activity.groupCode));
                ChildSelfGroupActivity childSelfGroupActivity = new ChildSelfGroupActivity();
                childSelfGroupActivity.setArguments(bu);
                ((AbsActivityGroup) activity.getActivity()).handleFragmentResult(0, childSelfGroupActivity);
            }
        }
    }
}
