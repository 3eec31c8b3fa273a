/*
 * Starts a name search inside the current self-group. An empty search field only shows an alert.
 * Otherwise the pending contacts are added to groups and RecommendGroupSearchActivity opens with
 * request 7, taking the group code, group name, search text and groups in the "offer_people"
 * bundle.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class SelfGroupSearchClickListener implements View.OnClickListener {
    final RecommendChildSelfGroupActivity activity;

    SelfGroupSearchClickListener(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
            activity.displayAlertMessage("请输入要查找的人员名称!");
        } else {
            // Pending picks are merged into groups first, so the search screen gets them inside
            // mGroups.
            activity.groups.addAll(activity.pendingContacts);
            Intent intent = new Intent();
            intent.setClass(activity, RecommendGroupSearchActivity.class);
            intent.putExtra("groupCode", activity.groupCode);
            intent.putExtra("uuid", activity.groupCode);
            intent.putExtra("groupName", activity.groupName);
            // The field is read a second time here, so the text sent is the same text that passed
            // the emptiness check.
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("mGroups", (Serializable) activity.groups);
            intent.putExtra("offer_people", mBundle);
            activity.startActivityForResult(intent, 7);
        }
    }
}
