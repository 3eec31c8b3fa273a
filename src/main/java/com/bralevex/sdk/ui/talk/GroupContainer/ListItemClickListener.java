/*
 * Item-click handler for the work-mate list screen that drills into a group. It skips the header
 * and the footer, reads the Group tag from the row or from its content_002 child, and derives a
 * display name from the group name. It then passes a new MyWorkMateDetailActivity fragment,
 * carrying groupCode and that name, to the host's handleFragmentResult with code 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.base.FragmentResultHandler;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final MyWorkMateListActivity activity;

    ListItemClickListener(MyWorkMateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        String groupName = null;
        if (arg2 != 0 && arg1 != activity.footerView) {
            Group group;
            if (arg1 instanceof TextView) {
                group = (Group) arg1.getTag();
            } else {
                // In a composite row, the content_002 text view holds the Group tag.
                TextView contentTextView = (TextView) arg1.findViewById(ResourceIds.ViewIds.content_002);
                group = (Group) contentTextView.getTag();
            }
            if (group != null) {
                String[] split;
                // An empty name splits into a single empty element, so groupName becomes the empty
                // string.
                if (StringUtils.isEmpty(group.getGroupName())) {
                    split = "".split("-");
                } else {
                    split = group.getGroupName().split("-");
                }

                // Example: "Sales-East" yields "East" and "Sales" yields "Sales"; for "A-B-C" only
                // the second part, "B", is kept.
                if (split.length == 1) {
                    groupName = split[0];
                } else if (split.length > 1) {
                    groupName = split[1];
                } else {
                    // Reached when the name consists only of hyphens, such as "--", because split
                    // drops trailing empty parts and returns zero elements.
                    groupName = "";
                }

                MyWorkMateDetailActivity fragment = new MyWorkMateDetailActivity();
                Bundle bundle = new Bundle();
                bundle.putString("groupCode", group.getGroupCode());
                bundle.putString("groupName", groupName);
                // The host activity must implement FragmentResultHandler, or the cast on the next
                // line throws ClassCastException.
                fragment.setArguments(bundle);
                ((FragmentResultHandler) activity.getActivity()).handleFragmentResult(0, fragment);
            }
        }
    }
}
