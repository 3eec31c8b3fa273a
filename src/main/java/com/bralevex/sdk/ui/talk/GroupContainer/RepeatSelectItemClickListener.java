/*
 * Item-click handler for the repeat-select work-mate screen that opens nested groups. It skips the
 * header at position 0 and the footer, reads the Group tag from the row or its tv_group_name
 * child, and derives a display name. For a non-person node it starts another
 * RepeatSelectWorkMateActivity with groupCode, groupName and the current bindType, so each level
 * stacks a new activity.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;

class RepeatSelectItemClickListener implements AdapterView.OnItemClickListener {
    final RepeatSelectWorkMateActivity activity;
    RepeatSelectItemClickListener(RepeatSelectWorkMateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        String groupName = null;
        if(!(arg2 == 0 || arg1 == activity.footerView)){
            Group group = null;
            if(arg1 instanceof TextView) {
                group = (Group) arg1.getTag();
            }else{
                TextView contentTextView = (TextView)arg1.findViewById(ResourceIds.ViewIds.tv_group_name);
                group = (Group) contentTextView.getTag();
            }
            // Rows without a Group tag are ignored.
            if(group == null){
                return;
            }
            String[] split = null;
            if (StringUtils.isEmpty(group.getGroupName())) {
                split = "".split("-");
            } else {
                split = group.getGroupName().split("-");
            }

            // Example: "Dept-Team" gives "Team" and "Dept" gives "Dept"; an empty name gives "",
            // and a name made only of hyphens splits into no parts and falls to the empty default.
            if (split.length == 1) {
                groupName = split[0];
            } else if (split.length > 1) {
                groupName = split[1];
            } else {
                groupName = "";
            }

            // Person nodes do nothing here; only group nodes navigate.
            boolean isGroup = !"PERSON_NODE".equals(group.getNODE_TYPE());
            if (isGroup) {
                Intent intent = new Intent();
                intent.setClass(activity, RepeatSelectWorkMateActivity.class);
                intent.putExtra("groupCode", group.getGroupCode());
                intent.putExtra("groupName", groupName);
                // bindType is passed down unchanged, so every nested level receives the same
                // bindType value.
                intent.putExtra("bindType", activity.bindType);
                activity.startActivity(intent);
            }
        }
    }
}
