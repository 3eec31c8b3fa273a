/*
 * Handles taps on rows of a contact group list. It reads the row's ContactModel, derives a short
 * group name, and for rows whose NODE_TYPE is not "PERSON_NODE" opens a child screen for a result.
 * Local contacts use request code 4, a group with no USER_ID uses 5, and a group with a USER_ID
 * uses 6. Each child screen gets the activity's current groupMembers in a bundle under
 * "offer_people", so earlier choices carry over.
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

class GroupItemClickListener2 implements AdapterView.OnItemClickListener {

    final OfferChildGroupActivity activity;

    GroupItemClickListener2(final OfferChildGroupActivity theActivity) {
        activity = theActivity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Position 0 and the footer row are ignored.
        if ((i != 0) && (view != activity.footerView)) {
            ContactModel model = null;
            // A row is either a plain TextView holding the model in its own tag, or a layout whose
            // content_002 child holds it.
            if (view instanceof TextView) {
                model = (ContactModel) view.getTag();
            } else {
                TextView textview = (TextView) view.findViewById(ResourceIds.ViewIds.content_002);
                model = (ContactModel) textview.getTag();
            }

            if (model != null) {
                // isGroup is true for "PERSON_NODE" rows; only rows where it is false are acted on
                // below.
                boolean isGroup = "PERSON_NODE".equals(model.getNODE_TYPE());
                String currentGroup = "";
                // GROUP_NAME is split on "-": "Sales" gives "Sales", "Head-Sales-East" gives the
                // second part "Sales", and an empty name gives "".
                if (StringUtils.isEmpty(model.getGROUP_NAME())) {
                    currentGroup = "";
                } else {
                    String[] arrays = model.getGROUP_NAME().split("-");
                    if (arrays.length == 1) {
                        currentGroup = arrays[0];
                    } else if (arrays.length > 1) {
                        currentGroup = arrays[1];
                    }
                }
                if (!isGroup) {
                    CheckBox cbCheck = (CheckBox) view.findViewById(ResourceIds.ViewIds.cb_check);
                    // A ticked row is not opened; a long toast is shown instead.
                    if (cbCheck.isChecked()) {
                        String hintString = activity.getResources().getString(ResourceIds.StringIds.contact_hintcannotselectpeople);
                        Toast.makeText(activity, hintString, Toast.LENGTH_LONG).show();
                    } else if (StringUtils.isEmpty(model.getUSER_ID())) {
                        // GROUP_CODE must be non-null here, because equals is called on it.
                        if (model.getGROUP_CODE().equals("LOCALCONTACT")) {
                            Intent intent = new Intent(activity, OfferContactPhoneActivity.class);
                            intent.putExtra("groupName", currentGroup);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mGroups", (Serializable) activity.groupMembers);
                            intent.putExtra("offer_people", bundle);
                            // Request code 4 opens the phone contact picker with the current
                            // members.
                            activity.startActivityForResult(intent, 4);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(activity, OfferChildGroupActivity.class);
                            intent.putExtra("groupCode", model.getGROUP_CODE());
                            intent.putExtra("uuid", model.getGROUP_CODE());
                            intent.putExtra("groupName", currentGroup);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mGroups", (Serializable) activity.groupMembers);
                            intent.putExtra("offer_people", bundle);
                            // Request code 5 opens another instance of this same activity for the
                            // child group, with the group code passed as both groupCode and uuid.
                            activity.startActivityForResult(intent, 5);
                        }
                    } else {
                        // A non-empty USER_ID goes to OfferChildSelfGroupActivity as createUserId,
                        // with request code 6.
                        Intent intent = new Intent();
                        intent.setClass(activity, OfferChildSelfGroupActivity.class);
                        intent.putExtra("groupCode", model.getGROUP_CODE());
                        intent.putExtra("uuid", model.getGROUP_CODE());
                        intent.putExtra("groupName", currentGroup);
                        intent.putExtra("createUserId", model.getUSER_ID());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable) activity.groupMembers);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 6);
                    }
                }
            }
        }
    }
}
