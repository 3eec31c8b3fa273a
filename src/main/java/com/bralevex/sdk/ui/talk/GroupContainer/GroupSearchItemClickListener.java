package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

class GroupSearchItemClickListener implements AdapterView.OnItemClickListener {

    final GroupSearchActivity activity;

    GroupSearchItemClickListener(GroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header row, so clicks on it are ignored.
        if (position == 0) {// header
            return;
        }
        if (view == activity.footerView) {// footer
            return;
        }
        boolean contact = false;
        Group group = null;
        // The Group is tagged on the content TextView. For a full row, that view is found by id
        // first.
        if (view instanceof TextView) {
            group = (Group) view.getTag();
        } else {
            view = (TextView) view.findViewById(ResourceIds.ViewIds.content_002);
            group = (Group) view.getTag();
        }
        if (group != null) {
            // Only PERSON_NODE entries go on. Any other node type, including null, sets contact
            // and is ignored.
            contact = "PERSON_NODE".equals(group.getNODE_TYPE()) ? false : true;
        }
        if (group != null && !contact) {
            // Nothing opens unless both the GUID and the configured card action are non-empty.
            if (!StringUtils.isEmpty(group.getGUID())
                    && !StringUtils.isEmpty(MyApplication.getInstance().PERSON_CARD_ACTION)) {
                Intent intent = new Intent(MyApplication.getInstance().PERSON_CARD_ACTION);
                intent.putExtra("user_guid", group.getGUID());
                activity.startActivity(intent);
            }
        }
    }
}
