/*
 * Starts a group search from the typed name. An empty box shows an alert. Otherwise the cached
 * contacts are appended to groups, and RecommendGroupSearchActivity opens under request code 7
 * with root group code "0", the name and the selection.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class RecommendGroupSearchClickListener implements View.OnClickListener {

	final RecommendGroupActivity activity;

	RecommendGroupSearchClickListener(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The alert leaves the screen open and starts nothing.
		if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
			activity.displayAlertMessage("请输入要查找的人员名称!");
		} else {
			activity.groups.addAll(activity.contactCache);
			Intent intent = new Intent();
			intent.setClass(activity, RecommendGroupSearchActivity.class);
			intent.putExtra("groupCode", "0");
			intent.putExtra("groupName", "");
			intent.putExtra("searchName", activity.searchEdit.getText()
					.toString());
			// 传递参数
			Bundle bundle = new Bundle();
			bundle.putSerializable("mGroups",
					(Serializable) activity.groups);
			intent.putExtra("offer_people", bundle);
			activity.startActivityForResult(intent, 7);
		}
	}

}
