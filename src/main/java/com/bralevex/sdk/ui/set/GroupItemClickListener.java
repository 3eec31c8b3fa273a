/*
 * Opens the clicked group row from a PlanChildGroupActivity list. A group with code LOCALCONTACT
 * opens LocalContanctsActivity. Any other group opens a new PlanChildGroupActivity for its code,
 * so the list can be walked down level by level. Rows with no group, or with a zero or empty
 * member count, do nothing.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.talk.GroupContainer.LocalContanctsActivity;

/**
 * 群组列表单击事件处理
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener{
    final PlanChildGroupActivity activity;

    GroupItemClickListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 and the load-more footer are never treated as groups.
        if(position==0 || view==activity.footerView) {
            return;
        }
        Group group = null;
        // The Group is the tag of the row itself when the row is a TextView, otherwise the tag of
        // its content_002 child.
        if (view instanceof TextView) {
            group = (Group) view.getTag();
        } else {
            group = (Group) ((TextView)view.findViewById(ResourceIds.ViewIds.content_002)).getTag();
        }
        if (group != null) {
            String rs[]=null;
            // The shown name is the part after the first "-". For example, "A-Sales-East" gives
            // "Sales" and "Sales" gives "Sales". An empty name splits to one empty part, and "-"
            // alone gives no parts, so both end as "".
            if(StringUtils.isEmpty(group.getGroupName())){
                rs = "".split("-");
            }else{
                rs = group.getGroupName().split("-");
            }
            String groupName = rs.length == 1 ? rs[0] : rs.length > 1 ? rs[1] : "";
            // Groups whose count is "0" or empty are not opened.
            if("0".equals(group.getGroupSum()) || StringUtils.isEmpty(group.getGroupSum())){
                return;
            }
            // getGroupCode() must be non-null here, since equals is called on it.
            if (group.getGroupCode().equals("LOCALCONTACT")) {
                Intent intent = new Intent(activity, LocalContanctsActivity.class);
                intent.putExtra("uuid", group.getGroupCode());
                activity.startActivity(intent);
            }else{
                Intent intent = new Intent();
                intent.setClass(activity, PlanChildGroupActivity.class);
                intent.putExtra("groupCode", group.getGroupCode());
                // The group code goes out as both groupCode and uuid, with staff set to true.
                intent.putExtra("uuid", group.getGroupCode());
                intent.putExtra("groupName", groupName);
                intent.putExtra("staff",true);
                activity.startActivity(intent);
            }
        }
    }
}
