/*
 * Starts a member search in the current group. An empty search box only raises an alert; otherwise
 * GroupSearchActivity opens with the group code, the group name and the typed text.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.util.UUID;

/**
 * 查找接口
 */
class GroupSearchClickListener implements View.OnClickListener {
    final ChildGroupActivity activity;

    GroupSearchClickListener(ChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
            activity.showAlertDialog("请输入要查找的人员名称!");
        } else {
            Intent intent = new Intent();
            intent.setClass(activity.getActivity(), GroupSearchActivity.class);
            intent.putExtra("groupCode", activity.groupCode);
            // A new random UUID goes with each search, so two searches for the same name carry
            // different values.
            intent.putExtra("uuid", UUID.randomUUID().toString());
            intent.putExtra("groupName", activity.groupName);
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            activity.getActivity().startActivity(intent);
        }
    }
}
