/*
 * Handles taps on a row of the group search list. Position 0 and the footer are ignored; otherwise
 * the Group is read from the tag of the row or of its content_002 TextView. Person rows do
 * nothing, and rows with a ticked checkbox only show a warning. Any other group row opens a child
 * screen for result: OfferChildSelfGroupActivity with code 6, OfferContactPhoneActivity with code
 * 4 or OfferChildGroupActivity with code 5. Each launched screen receives the current
 * selectedGroups as ContactModel copies under mGroups in the offer_people bundle.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class GroupSearchItemClickListener implements AdapterView.OnItemClickListener {
    final OfferGroupSearchActivity searchActivity;

    GroupSearchItemClickListener(OfferGroupSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // selectMode stays 0 for PERSON_NODE rows and becomes 1 for any other node type; only mode
        // 1 gets past the name parsing.
        int selectMode = 0;
        // Position 0 and the footer view are skipped without any effect.
        if (position != 0 && view != this.searchActivity.footerView) {
            // A bare TextView row carries the Group as its own tag, while a composite row keeps it
            // on its content_002 child.
            Group group = view instanceof TextView ? (Group) view.getTag() : (Group) ((TextView) view.findViewById(ViewIds.content_002)).getTag();
            if (group != null) {
                if (!"PERSON_NODE".equals(group.getNODE_TYPE())) {
                    selectMode = 1;
                }
                String[] prt;
                String name;
                // The display name is the part after the first '-', if there is one. For example,
                // "A-B" splits to [A, B] and gives B, "A-B-C" also gives B, and "A" gives A. An
                // empty name splits to a single empty element and gives the empty string.
                if (StringUtils.isEmpty(group.getGroupName())) {
                    prt = "".split("-");
                } else {
                    prt = group.getGroupName().split("-");
                }
                if (prt.length == 1) {
                    name = prt[0];
                } else if (prt.length > 1) {
                    name = prt[1];
                } else {
                    name = "";
                }
                // Person rows return here, after the name has been computed but before any action
                // is taken.
                if (selectMode == 0) {
                    return;
                }
                // A row whose checkbox is ticked is not opened; a long toast shows the
                // contact_hintcannotselectpeople text instead.
                if (((CheckBox) view.findViewById(ViewIds.cb_check)).isChecked()) {
                    Toast.makeText(this.searchActivity, this.searchActivity.getResources().getString(StringIds.contact_hintcannotselectpeople), Toast.LENGTH_LONG).show();
                } else if (!StringUtils.isEmpty(group.getUserID())) {
                    Intent intent = new Intent();
                    intent.setClass(this.searchActivity, OfferChildSelfGroupActivity.class);
                    intent.putExtra("groupCode", group.getGroupCode());
                    intent.putExtra("uuid", group.getGroupCode());
                    intent.putExtra("groupName", name);
                    intent.putExtra("createUserId", group.getUserID());
                    List<ContactModel> cms = new ArrayList();
                    // The current selection is copied into ContactModel objects so the child
                    // screen receives what is already picked.
                    for (Group gp : this.searchActivity.selectedGroups) {
                        ContactModel cm = new ContactModel();
                        cm.setGROUP_CODE(gp.getGroupCode());
                        cm.setGROUP_NAME(gp.getGroupName());
                        cm.setUSER_ID(gp.getUserID());
                        cms.add(cm);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) cms);
                    intent.putExtra("offer_people", bundle);
                    this.searchActivity.startActivityForResult(intent, 6);
                } else if (group.getGroupCode().equals("LOCALCONTACT")) {
                    // The local phone contacts screen gets only the selection, with no group code
                    // or name.
                    Intent intent = new Intent(this.searchActivity, OfferContactPhoneActivity.class);
                    List<ContactModel> cms = new ArrayList();
                    for (Group gp : this.searchActivity.selectedGroups) {
                        ContactModel cm = new ContactModel();
                        cm.setGROUP_CODE(gp.getGroupCode());
                        cm.setGROUP_NAME(gp.getGroupName());
                        cm.setUSER_ID(gp.getUserID());
                        cms.add(cm);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) cms);
                    intent.putExtra("offer_people", bundle);
                    this.searchActivity.startActivityForResult(intent, 4);
                } else {
                    // Every other group opens OfferChildGroupActivity with request code 5. Unlike
                    // the code 6 path, no createUserId is sent.
                    Intent intent = new Intent();
                    intent.setClass(this.searchActivity, OfferChildGroupActivity.class);
                    intent.putExtra("groupCode", group.getGroupCode());
                    intent.putExtra("uuid", group.getGroupCode());
                    intent.putExtra("groupName", name);
                    List<ContactModel> cms = new ArrayList();
                    for (Group gp : this.searchActivity.selectedGroups) {
                        ContactModel cm = new ContactModel();
                        cm.setGROUP_CODE(gp.getGroupCode());
                        cm.setGROUP_NAME(gp.getGroupName());
                        cm.setUSER_ID(gp.getUserID());
                        cms.add(cm);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) cms);
                    intent.putExtra("offer_people", bundle);
                    this.searchActivity.startActivityForResult(intent, 5);
                }
            }
        }
    }
}
