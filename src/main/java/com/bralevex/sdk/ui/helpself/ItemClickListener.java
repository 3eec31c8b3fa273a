/*
 * Routes a tap on a row of an OfferChildSelfGroupActivity list. The row's ContactModel comes from
 * the row's tag or from its content TextView, and only group rows act. A checked group shows a
 * hint. A group coded LOCALCONTACT opens OfferContactPhoneActivity, and any other group without a
 * user id opens OfferChildGroupActivity. A group with a user id opens another
 * OfferChildSelfGroupActivity. Each launch carries the activity's groupList under offer_people and
 * uses its own request code, 4, 5 or 6, so the results can be told apart.
 */
package com.bralevex.sdk.ui.helpself;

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

class ItemClickListener implements AdapterView.OnItemClickListener {
    final OfferChildSelfGroupActivity activity;

    ItemClickListener(OfferChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position != 0 && view != activity.footerView) {
            ContactModel contactModel;
            // A bare TextView row holds the model in its own tag; other row layouts hold it on the
            // content_002 child.
            if (view instanceof TextView) {
                contactModel = (ContactModel) view.getTag();
            } else {
                TextView textView = (TextView) view.findViewById(ResourceIds.ViewIds.content_002);
                contactModel = (ContactModel) textView.getTag();
            }
            if (contactModel != null) {
                // Any node type other than PERSON_NODE counts as a group, offerType 1; person rows
                // reach no branch below and nothing happens.
                boolean isPerson = "PERSON_NODE".equals(contactModel.getNODE_TYPE());
                int offerType = isPerson ? 0 : 1;//选人还是群组
                String[] temp;
                String groupName;
                if (StringUtils.isEmpty(contactModel.getGROUP_NAME())) {//名称为空时按空串处理
                    temp = "".split("-");
                } else {
                    temp = contactModel.getGROUP_NAME().split("-");
                }
                // The shown name is the part after the first dash: "A-B-C" splits to [A, B, C] and
                // gives "B", "Sales" gives "Sales", and an empty name splits to one empty element
                // and gives "". A name made only of dashes, such as "-", splits to no elements and
                // takes the last branch.
                if (temp.length == 1) {
                    groupName = temp[0];
                } else if (temp.length > 1) {
                    groupName = temp[1];
                } else {
                    groupName = "";
                }
                if (offerType != 0) {//选群
                    CheckBox checkBox = (CheckBox) view.findViewById(ResourceIds.ViewIds.cb_check);
                    // A group already checked in the list is not opened; the user gets a hint
                    // toast instead.
                    if (checkBox.isChecked()) {
                        Toast.makeText(activity, activity.getResources().getString(ResourceIds.StringIds.contact_hintcannotselectpeople), Toast.LENGTH_LONG).show();
                    //如果 发现userId，就是自建群，跳入自建群的页面，否则，就跳入标准的群的页面
                    } else if (StringUtils.isEmpty(contactModel.getUSER_ID())) {
                        // GROUP_CODE must be non-null at this point. The local-contacts picker
                        // gets the current selection and answers under request code 4.
                        if (contactModel.getGROUP_CODE().equals("LOCALCONTACT")) {//选择本地联系人
                            Intent intent = new Intent(activity, OfferContactPhoneActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mGroups", (Serializable) activity.groupList);
                            intent.putExtra("offer_people", bundle);
                            activity.startActivityForResult(intent, 4);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(activity, OfferChildGroupActivity.class);
                            intent.putExtra("groupCode", contactModel.getGROUP_CODE());
                            intent.putExtra("uuid", contactModel.getGROUP_CODE());
                            intent.putExtra("groupName", groupName);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mGroups", (Serializable) activity.groupList);
                            intent.putExtra("offer_people", bundle);
                            activity.startActivityForResult(intent, 5);
                        }
                    } else {//自建群
                        // Same extras as the standard group screen, plus the entry's user id as
                        // createUserId, under the distinct request code 6.
                        Intent intent = new Intent();
                        intent.setClass(activity, OfferChildSelfGroupActivity.class);
                        intent.putExtra("groupCode", contactModel.getGROUP_CODE());
                        intent.putExtra("uuid", contactModel.getGROUP_CODE());
                        intent.putExtra("groupName", groupName);
                        intent.putExtra("createUserId", contactModel.getUSER_ID());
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
