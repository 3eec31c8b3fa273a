/*
 * Drills into a sub-group when a list row is tapped. It reads the Group attached to the row,
 * ignores person nodes, and pushes a new MyRelationShipGroupActivity fragment for that group
 * through the host AbsActivityGroup. The fragment gets the group's code and name plus a
 * preFragmentId built from this screen's name and its own groupCode.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

class GroupItemClickListener2 implements AdapterView.OnItemClickListener {
    final MyRelationShipGroupActivity activity;

    GroupItemClickListener2(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Clicks at position 0 or on the footer are ignored, so only the rows in between are read
        // for a Group tag.
        if(i != 0 && view != activity.footerView) {
            Group group = null;
            // The Group is tagged on the row itself when the row is a plain TextView, or otherwise
            // on its content_002 child TextView. A row without that child throws
            // NullPointerException here.
            if(view instanceof TextView) {
                group = (Group)view.getTag();
            } else {
                TextView textview = (TextView)view.findViewById(ResourceIds.ViewIds.content_002);
                group = (Group)textview.getTag();
            }
            if(group != null) {
                boolean flag = false;
                // Only rows whose NODE_TYPE is not "PERSON_NODE" open a child group. Person rows
                // do nothing, and a null NODE_TYPE counts as a group.
                boolean isPerson = "PERSON_NODE".equals(group.getNODE_TYPE());
                flag = !isPerson;
                if(flag) {
                	Bundle bundle = new Bundle();
                	bundle.putString("groupCode", group.getGroupCode());
                	bundle.putString("groupName", group.getGroupName());
                    bundle.putString("preFragmentId",
                    	MyRelationShipGroupActivity.class.getSimpleName() + StringUtils.getStr(activity.groupCode));
                	MyRelationShipGroupActivity child = new MyRelationShipGroupActivity();
                	child.setArguments(bundle);
                    ((AbsActivityGroup)activity.getActivity()).handleFragmentResult(0, child);
                }
                
            }
        }
    }
}
