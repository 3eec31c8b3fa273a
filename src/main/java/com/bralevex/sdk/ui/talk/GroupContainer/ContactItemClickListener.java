/*
 * Routes taps on the contact list. Position 0 is ignored and guests get the guest guide. A footer
 * tap loads the next page when the list tag is 1. Any other row is resolved to a ContactModel and
 * opened in the host as a fragment, chosen by whether the contact has a USER_ID and by its
 * GROUP_CODE.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.GuestModeCallback;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.base.FragmentResultHandler;

/**
 * 列表项目的监听 监听入口
 */
class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactActivity activity;

    ContactItemClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0)
            return;
        if (((GuestModeCallback) activity.getActivity()).isGuestMode()) {
            ((GuestModeCallback) activity.getActivity()).guestGuide();
        } else {
            if (view == activity.footerView) {
                // This is the same paging gate as the scroll listener: tag 1 allows a request, and
                // setting it to 2 stops this branch from sending another while the tag stays 2.
                if (StringUtils.toInt(activity.listView.getTag()) == 1) {
                    activity.listView.setTag(2);
                    activity.footerMore.setText(ResourceIds.StringIds.load_ing);
                    activity.footProgress.setVisibility(View.VISIBLE);

                    // With page 30 the integer division gives 3, so page 4 is requested; a page of
                    // 35 also leads to page 4.
                    int pageCount = activity.page / 10;
                    activity.requestContacts(pageCount + 1, activity.loadHandler, 3, "0", false, "");
                }
            } else {
                // A row that is a bare TextView carries the contact on itself; other rows carry it
                // on their content_002 child.
                ContactModel contact = view instanceof TextView ? (ContactModel) view.getTag() : (ContactModel) ((TextView) view.findViewById(ResourceIds.ViewIds.content_002)).getTag();
                if (contact == null)
                    return;

                String groupName = "";
                String[] groupNameArray;
                // A missing name is split as an empty string, which yields a one-element array, so
                // groupName stays empty.
                if (StringUtils.isEmpty(contact.getGROUP_NAME())) {
                    groupNameArray = "".split("-");
                } else {
                    groupNameArray = contact.getGROUP_NAME().split("-");
                }

                // A name without a dash is used whole; with dashes the second piece is taken, so
                // "A-B-C" gives "B".
                if (groupNameArray.length == 1) {
                    groupName = groupNameArray[0];
                } else if (groupNameArray.length > 1) {
                    groupName = groupNameArray[1];
                }

                // Contacts without a USER_ID are routed by GROUP_CODE, which must be non-null here
                // because equals is called on it. Contacts with a USER_ID open
                // ChildSelfGroupActivity with that id as createUserId.
                if (StringUtils.isEmpty(contact.getUSER_ID())) {
                    if (contact.getGROUP_CODE().equals("LOCALCONTACT")) {//本地通讯录
                        LocalContanctsActivity localContanctsActivity = new LocalContanctsActivity();
                        ((FragmentResultHandler) activity.getActivity()).handleFragmentResult(0, localContanctsActivity);
                    } else if (contact.getGROUP_CODE().equals("LEVELCONVERSATION")) {
                        // The code is sent both as groupCode and as uuid.
                        MyWorkMateListActivity myWorkmates = new MyWorkMateListActivity();
                        Bundle arguments = new Bundle();
                        arguments.putString("groupCode", contact.getGROUP_CODE());
                        arguments.putString("uuid", contact.getGROUP_CODE());
                        arguments.putString("groupName", groupName);
                        myWorkmates.setArguments(arguments);
                        ((FragmentResultHandler) activity.getActivity()).handleFragmentResult(0, myWorkmates);
                    } else if(contact.getGROUP_CODE().equals("FINDFRIENDS")){
                        //新好友
                        Bundle arguments = new Bundle();
                        arguments.putString("groupCode", contact.getGROUP_CODE());
                        // FINDFRIENDS passes only the group code. From here on the host is cast to
                        // AbsActivityGroup, while the earlier branches cast it to
                        // FragmentResultHandler.
                        MyRelationShipGroupActivity myRelationShipGroupActivity = new MyRelationShipGroupActivity();
                        myRelationShipGroupActivity.setArguments(arguments);
                        ((AbsActivityGroup) activity.getActivity()).handleFragmentResult(0, myRelationShipGroupActivity);
                    } else {
                        // Every other code opens ChildGroupActivity.newInstance with the code and
                        // the parsed group name.
                        Bundle arguments = new Bundle();
                        arguments.putString("groupCode", contact.getGROUP_CODE());
                        arguments.putString("groupName", groupName);
                        //创建群联系人
                        ChildGroupActivity childActivity = ChildGroupActivity.newInstance(arguments);
                        ((AbsActivityGroup) activity.getActivity()).handleFragmentResult(0, childActivity);
                    }
                } else {
                    Bundle arguments = new Bundle();
                    arguments.putString("groupCode", contact.getGROUP_CODE());
                    arguments.putString("groupName", groupName);
                    arguments.putString("createUserId", contact.getUSER_ID());
                    //创建自建群联系人
                    ChildSelfGroupActivity childActivity = new ChildSelfGroupActivity();
                    childActivity.setArguments(arguments);
                    ((AbsActivityGroup) activity.getActivity()).handleFragmentResult(0, childActivity);
                }
            }
        }
    }
}
