/*
 * Starts a conversation from a tapped contact: guest mode shows the guest guide, otherwise the
 * contact in the view tag picks the target. Groups and persons open ChatActivity for a result, the
 * LOCALCONTACT entry hands a new LocalContanctsActivity to the host activity, and NEWFRIENDS does
 * nothing here. NODE_TYPE splits group chats from one-to-one chats, and each kind gets its own
 * SECTION key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;
import com.bralevex.sdk.ui.base.FragmentResultHandler;
import com.bralevex.sdk.ui.talk.GroupContainer.LocalContanctsActivity;

class ContactClickListener implements View.OnClickListener {
    final ContactListAdapter outerAdapter;

    ContactClickListener(ContactListAdapter adapter) {
        outerAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (outerAdapter.activity.isGuestMode()) {
            outerAdapter.activity.guestGuide();
        } else {
            ContactModel contact = (ContactModel) v.getTag();
            if (contact != null) {
                // getGROUP_CODE() must not be null, since equals is called on it directly. For
                // LOCALCONTACT the host activity must also implement FragmentResultHandler, or the
                // cast in that branch fails.
                if (!contact.getGROUP_CODE().equals("NEWFRIENDS") && !contact.getGROUP_CODE().equals("LOCALCONTACT")) {
                    Intent intent = new Intent(outerAdapter.activity, ChatActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("speak_to_use_id", contact.getGROUP_CODE());
                    args.putSerializable("speak_to_guid", contact.getGUID());
                    String[] userNames;
                    if (StringUtils.isEmpty(contact.getGROUP_NAME())) {
                        userNames = "".split("-");
                        //解析数据
                    } else {
                        userNames = contact.getGROUP_NAME().split("-");
                    }
                    // This follows the same name rule as the row layout: one part is used whole
                    // and two parts send the second. Zero parts, or three or more, send an empty
                    // name, so this extra is always present.
                    if (userNames.length > 0 && userNames.length == 1) {
                        args.putString("speak_to_use_name", userNames[0]);
                    } else if (userNames.length > 0 && userNames.length == 2) {
                        args.putString("speak_to_use_name", userNames[1]);
                    } else {
                        args.putString("speak_to_use_name", "");
                    }
                    // Any NODE_TYPE other than PERSON_NODE, null included, counts as a group.
                    boolean isClass = !"PERSON_NODE".equals(contact.getNODE_TYPE());
                    args.putBoolean("isClass", isClass);
                    if (isClass) {
                        args.putString("SECTION", "MULTI-" + contact.getGROUP_CODE());
                    } else {
                        boolean isRegister = "REGISTER".equals(contact.getSTATE()) ? true : false;
                        // The contact's code is converted with 0 as the fallback argument. The
                        // current user's id goes through Integer.parseInt, which throws
                        // NumberFormatException on text that is not a plain integer.
                        int int_userid = StringUtils.toInt(contact.getGROUP_CODE(), 0);
                        String combineids = outerAdapter.combineIds(int_userid, Integer.parseInt(MyApplication.getUseID()));
                        if (isRegister)
                            args.putBoolean("isRegister", true);
                        else
                            args.putBoolean("isRegister", false);
                        // Example: contact 42 and current user 7 give "SINGLE-7-42". The other side
                        // computes the same key.
                        args.putString("SECTION", "SINGLE-" + combineids);
                        args.putString("PHONE", contact.getPHONE());
                    }
                    intent.putExtras(args);
                    // Request code 2 lets the host activity's onActivityResult recognise the
                    // return from the chat screen.
                    outerAdapter.activity.startActivityForResult(intent, 2);
                } else if (contact.getGROUP_CODE().equals("LOCALCONTACT")) {
                    ((FragmentResultHandler) outerAdapter.activity).handleFragmentResult(0, new LocalContanctsActivity());

                }
            }
        }
    }
}
