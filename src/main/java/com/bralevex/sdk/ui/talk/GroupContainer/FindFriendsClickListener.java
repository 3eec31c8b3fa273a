/*
 * Opens a FindFriendsActivity fragment through the host AbsActivityGroup. It passes a
 * preFragmentId that names this screen and its current group.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

class FindFriendsClickListener implements View.OnClickListener {
	final MyRelationShipGroupActivity activity;
	
	FindFriendsClickListener(MyRelationShipGroupActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		FindFriendsActivity findfriendsactivity = new FindFriendsActivity();
		Bundle bundle = new Bundle();
		// For example, groupCode "A1" gives "MyRelationShipGroupActivityA1". StringUtils.getStr
		// converts the code before it is joined.
		bundle.putString("preFragmentId",
			MyRelationShipGroupActivity.class.getSimpleName() + StringUtils.getStr(activity.groupCode));
		findfriendsactivity.setArguments(bundle);
		((AbsActivityGroup)activity.getActivity()).handleFragmentResult(0, findfriendsactivity);
	}
}
