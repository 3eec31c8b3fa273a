/*
 * Starts a member search within the current group. An empty search box shows an alert instead.
 * Otherwise GroupSearchActivity is launched with the group code, the group name and the typed
 * name.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

/**
 * 搜索监听入口
 */
class ChildSelfGroupSearchListener implements View.OnClickListener {
    final ChildSelfGroupActivity activity;

    ChildSelfGroupSearchListener(ChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
            activity.showAlertDialog("请输入要查找的人员名称!");
        } else {
            Intent intent = new Intent();
            intent.setClass(activity.getActivity(), GroupSearchActivity.class);
            intent.putExtra("groupCode", activity.groupCode);
            // The group code is also sent as the uuid extra, whereas the contact-wide search sends
            // a random UUID.
            intent.putExtra("uuid", activity.groupCode);
            intent.putExtra("groupName", activity.groupName);
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            activity.startActivity(intent);
        }
    }
}
