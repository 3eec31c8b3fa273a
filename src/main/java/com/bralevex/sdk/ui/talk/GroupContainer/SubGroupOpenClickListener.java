/*
 * Click handler on the work-mate detail screen that opens a sub-group. It reads the Group from the
 * tapped view's tag and, for a non-person node, passes a new detail fragment carrying groupCode
 * and the derived groupName to the host's handleFragmentResult with code 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.base.FragmentResultHandler;

class SubGroupOpenClickListener implements View.OnClickListener {
    final MyWorkMateDetailActivity activity;
    SubGroupOpenClickListener(MyWorkMateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        String groupName = null;
        // The tapped view must carry a Group tag; without one, reading the node type on the next
        // line throws NullPointerException.
        Group group = (Group) arg0.getTag();
        boolean isGroup = !"PERSON_NODE".equals(group.getNODE_TYPE());
        if (isGroup) {
            String[] split = null;
            if (StringUtils.isEmpty(group.getGroupName())) {
                split = "".split("-");
            } else {
                split = group.getGroupName().split("-");
            }

            // Example: "HQ-Finance" gives "Finance", and a name with no hyphen is used whole.
            if (split.length == 1) {
                groupName = split[0];
            } else if (split.length > 1) {
                groupName = split[1];
            } else {
                // A name made only of hyphens splits into zero parts, so the name becomes empty.
                groupName = "";
            }

            MyWorkMateDetailActivity fragment = new MyWorkMateDetailActivity();
            Bundle bundle = new Bundle();
            bundle.putString("groupCode", group.getGroupCode());
            bundle.putString("groupName", groupName);
            // The host activity must implement FragmentResultHandler, or the cast on the next line
            // throws ClassCastException.
            fragment.setArguments(bundle);
            ((FragmentResultHandler) activity.getActivity()).handleFragmentResult(0, fragment);
        }
    }
}
