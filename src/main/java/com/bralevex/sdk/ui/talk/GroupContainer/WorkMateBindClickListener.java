/*
 * Click handler on the work-mate detail screen that opens SelectWorkMateActivity at root groupCode
 * "0" with request code 2. It passes a bindType and a label that are chosen from the current
 * groupName.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class WorkMateBindClickListener implements View.OnClickListener {
    final MyWorkMateDetailActivity activity;
    WorkMateBindClickListener(MyWorkMateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        String bindType = "";
        String groupName = "";
        // The first escaped character is checked before the second, so a name containing both
        // yields "up"; a name with neither sends an empty bindType and an empty label.
        if(activity.groupName.contains("\u4e0a")){
            bindType = "up";
            groupName = "自建上级";
        }else if(activity.groupName.contains("\u4e0b")){
            bindType = "down";
            groupName = "自建下级";
        }

        Intent intent = new Intent(activity.getActivity(), SelectWorkMateActivity.class);
        intent.putExtra("groupCode", "0");
        intent.putExtra("groupName", groupName);
        intent.putExtra("bindType", bindType);
        activity.startActivityForResult(intent, 2);
    }
}
