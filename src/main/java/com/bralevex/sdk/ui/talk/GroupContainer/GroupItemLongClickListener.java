/*
 * Long-press handler for the work-mate detail list that opens an action menu for a person entry.
 * The header, the footer, screens whose groupName contains one of three fixed texts, rows without
 * a Group tag and non-person nodes all return false, so the press is not consumed. Otherwise the
 * Group is stored on the menu and the menu is shown anchored to the row's head image.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;

class GroupItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyWorkMateDetailActivity activity;
    GroupItemLongClickListener(MyWorkMateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
        boolean isRightMenu = false;
        if(!(arg2 == 0 || arg1 == activity.footerView)) {
            // This check depends only on the screen's groupName, not on the pressed row, and
            // groupName must be non-null at this point.
            if(activity.groupName.contains("我的同级")
                    ||activity.groupName.contains("我的上")
                    ||activity.groupName.contains("我的下")){
                return false;
            }
            TextView contentTextView = (TextView)arg1.findViewById(ResourceIds.ViewIds.tv_group_name);
            ImageView headImageView = (ImageView)arg1.findViewById(ResourceIds.ViewIds.img_head);

            Group group = (Group) contentTextView.getTag();

            if (group == null) {
                return false;
            }

            boolean isGroup = !"PERSON_NODE".equals(group.getNODE_TYPE());
            if(isGroup){
                return false;
            }

            // Stores the pressed Group on the menu before showing it, so the menu carries its
            // target.
            activity.actionMenu.setTag(group);
            activity.actionMenu.show(headImageView);
            isRightMenu = true;
        }
        // Returning true tells the list that the long press was consumed, so no ordinary item
        // click follows it.
        return isRightMenu;
    }
}
