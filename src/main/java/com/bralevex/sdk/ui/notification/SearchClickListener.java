/*
 * Starts a member search in the current group. An empty search box only shows an alert; otherwise
 * the search screen opens with request code 7, carrying the group code (as both groupCode and
 * uuid), the group name, the search text and the current selection in the offer_people bundle.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class SearchClickListener implements View.OnClickListener {
    final RecommendChildGroupActivity activity;

    SearchClickListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
            activity.displayAlertMessage("请输入要查找的人员名称!");
        } else {
            // pendingContacts are appended to groups before the bundle is built, so the search
            // screen receives both lists merged into one.
            activity.groups.addAll(activity.pendingContacts);
            Log.d("mGroups", "" + activity.groups.size());
            Intent intent = new Intent();
            intent.setClass(activity, RecommendGroupSearchActivity.class);
            intent.putExtra("groupCode", activity.groupCode);
            intent.putExtra("uuid", activity.groupCode);
            intent.putExtra("groupName", activity.groupName);
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("mGroups", (Serializable) activity.groups);
            intent.putExtra("offer_people", mBundle);
            activity.startActivityForResult(intent, 7);
        }
    }
}
