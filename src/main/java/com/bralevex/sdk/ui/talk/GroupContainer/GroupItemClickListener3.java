/*
 * Item-click handler for the list on the work-mate detail screen. It ignores the header row and
 * the footer view, then reads the Group stored as a view tag and returns early when no Group is
 * attached.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

class GroupItemClickListener3 implements AdapterView.OnItemClickListener {
    final MyWorkMateDetailActivity activity;
    GroupItemClickListener3(MyWorkMateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        String groupName = null;
        // Position 0 is the header row; the footer is excluded by comparing view identity.
        if(!(arg2 == 0 || arg1 == activity.footerView)) {
            Group group = null;
            // A row can be a bare TextView that carries the tag itself, or a composite layout
            // whose tv_group_name child carries it.
            if (arg1 instanceof TextView) {
                group = (Group) arg1.getTag();
            } else {
                TextView contentTextView = (TextView) arg1.findViewById(ResourceIds.ViewIds.tv_group_name);
                group = (Group) contentTextView.getTag();
            }

            if (group == null) {
                return;
            }

            // Any node type other than the literal PERSON_NODE, including null, counts as a group.
            boolean isGroup = !"PERSON_NODE".equals(group.getNODE_TYPE());

            if (!isGroup) {
                String[] split = null;
                if (StringUtils.isEmpty(group.getGroupName())) {
                    split = "".split("-");
                } else {
                    split = group.getGroupName().split("-");
                }

                if (split.length == 1) {
                    groupName = split[0];
                } else if (split.length > 1) {
                    groupName = split[1];
                }
            }
        }
    }
}
