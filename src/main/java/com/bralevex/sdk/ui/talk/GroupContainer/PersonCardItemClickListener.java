/*
 * Opens a person card when a contact row is tapped. It reads the ContactModel tagged on the row
 * and, for person nodes with a GUID, starts an activity with the application's PERSON_CARD_ACTION.
 * The GUID goes along as "user_guid". Group rows, and rows tapped while no action is configured,
 * do nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;

class PersonCardItemClickListener implements AdapterView.OnItemClickListener {
    final LocalContanctsActivity activity;

    PersonCardItemClickListener(LocalContanctsActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Position 0 and the footer view are ignored, as in the group list.
        if(i != 0 && view != activity.footerView) {
            ContactModel contactmodel = null;
            // The model is tagged on the row itself when it is a TextView, or otherwise on its
            // content_002 child.
            if(view instanceof TextView) {
                contactmodel = (ContactModel)view.getTag();
            } else {
                TextView textview = (TextView)view.findViewById(ResourceIds.ViewIds.content_002);
                contactmodel = (ContactModel)textview.getTag();
            }
            if(contactmodel != null) {
                String groupName = StringUtils.isEmpty(contactmodel.getGROUP_NAME())?"":contactmodel.getGROUP_NAME();
                // "A-B" gives userCode "B" and "A" gives "A". An empty group name splits to one
                // empty part, so userCode stays "".
                String nameParts[] = groupName.split("-");
                boolean flag = false;
                String userCode = "";
                String userName = "";
                if(nameParts.length == 1) {
                    userCode = nameParts[0];
                } else
                if(nameParts.length > 1) {
                    userCode = nameParts[1];
                }
                // userName holds the node type here. Only "PERSON_NODE" leaves flag false and
                // allows the card.
                userName = contactmodel.getNODE_TYPE();
                flag = !"PERSON_NODE".equals(userName);
                // A person node, a non-empty GUID and a non-empty PERSON_CARD_ACTION are all
                // required; otherwise the tap is ignored.
                if(!flag && !StringUtils.isEmpty(contactmodel.getGUID()) && !StringUtils.isEmpty(MyApplication.getInstance().PERSON_CARD_ACTION)) {
                    Intent intent = new Intent(MyApplication.getInstance().PERSON_CARD_ACTION);
                    intent.putExtra("user_guid", contactmodel.getGUID());
                    activity.startActivity(intent);
                }
            }
        }
    }
}
