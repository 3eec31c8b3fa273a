/*
 * Lets the user open a group from a row in OfferContactPhoneActivity. It reads the row's
 * ContactModel from a view tag and ignores person nodes. A group node that is not checked opens a
 * new OfferContactPhoneActivity for the LOCALCONTACT group (request 4). Other groups with no user
 * id open OfferChildGroupActivity (request 5), and groups with a user id open
 * OfferChildSelfGroupActivity (request 6). Each launch carries the current groupList under
 * offer_people.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class ContactPhoneItemClickListener implements AdapterView.OnItemClickListener {
    final OfferContactPhoneActivity activity;

    ContactPhoneItemClickListener(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks on position 0 and on the activity's footer view are ignored.
        if (position != 0 && view != activity.footerView) {
            ContactModel model;
            // A row is either a bare TextView tagged with its model or a layout whose content_002
            // TextView holds the tag.
            if (view instanceof TextView) {
                model = (ContactModel) view.getTag();
            } else {
                TextView tv = (TextView) view.findViewById(ViewIds.content_002);
                model = (ContactModel) tv.getTag();
            }
            // A row without a tagged model is ignored.
            if (model != null) {
                // flag is true for any node type other than PERSON_NODE, a null node type
                // included.
                boolean flag = !"PERSON_NODE".equals(model.getNODE_TYPE());
                String[] arr;
                // groupName is the text after the first dash: "A-B" and "A-B-C" both give "B",
                // "ABC" gives "ABC", "A-" gives "A" because trailing empties are dropped, and "-"
                // gives an empty array, so groupName stays "".
                if (StringUtils.isEmpty(model.getGROUP_NAME())) {
                    arr = "".split("-");
                } else {
                    arr = model.getGROUP_NAME().split("-");
                }
                String groupName = "";
                if (arr.length == 1) {
                    groupName = arr[0];
                } else if (arr.length > 1) {
                    groupName = arr[1];
                }
                if (flag) {    // 非人员节点
                    CheckBox cb = (CheckBox) view.findViewById(ViewIds.cb_check);
                    // A checked group is not opened; a long toast from
                    // contact_hintcannotselectpeople is shown instead.
                    if (cb.isChecked()) {
                        Toast.makeText(activity, activity.getResources().getString(StringIds.contact_hintcannotselectpeople), Toast.LENGTH_LONG).show();
                    } else if (StringUtils.isEmpty(model.getUSER_ID())) {
                        // LOCALCONTACT opens this same activity class again as a new screen, with
                        // request code 4.
                        if (model.getGROUP_CODE().equals("LOCALCONTACT")) {    // 手机联系人
                            Intent intent = new Intent(activity, OfferContactPhoneActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mGroups", (Serializable) activity.groupList);
                            intent.putExtra("offer_people", bundle);
                            activity.startActivityForResult(intent, 4);
                        } else {
                            // The group code is sent as both groupCode and uuid, and the parsed
                            // groupName goes with it.
                            Intent intent = new Intent();
                            intent.setClass(activity, OfferChildGroupActivity.class);
                            intent.putExtra("groupCode", model.getGROUP_CODE());
                            intent.putExtra("uuid", model.getGROUP_CODE());
                            intent.putExtra("groupName", groupName);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mGroups", (Serializable) activity.groupList);
                            intent.putExtra("offer_people", bundle);
                            activity.startActivityForResult(intent, 5);
                        }
                    } else {
                        // This path also sends the user id as createUserId, which the other two
                        // launches do not send.
                        Intent intent = new Intent();
                        intent.setClass(activity, OfferChildSelfGroupActivity.class);
                        intent.putExtra("groupCode", model.getGROUP_CODE());
                        intent.putExtra("uuid", model.getGROUP_CODE());
                        intent.putExtra("groupName", groupName);
                        intent.putExtra("createUserId", model.getUSER_ID());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable) activity.groupList);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 6);
                    }
                }
            }
        }
    }
}
