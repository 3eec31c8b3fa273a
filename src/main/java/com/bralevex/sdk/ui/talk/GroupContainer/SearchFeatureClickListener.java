/*
 * Submits the chosen feature when clicked, sending an AddFriendRelay to createHandler behind a
 * loading dialog. If a second-level feature is tagged, a GroupRelay is also sent first to
 * feedbackHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Feature;
import com.bralevex.sdk.logical.request.AddFriendRelay;
import com.bralevex.sdk.logical.request.GroupRelay;

/**
 * Submits the chosen feature. The second-level pick wins when one is present; otherwise the
 * first-level one is used, and "-1" stands for a first-level box with nothing picked.
 */
class SearchFeatureClickListener implements View.OnClickListener {


    final FindFriendsActivity activity;

    SearchFeatureClickListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
		Feature firstFeature =(Feature) activity.searchInput.getTag();
		Feature secondFeature =(Feature) activity.searchSecondInput.getTag();
		String groupID="";
		// Only a second-level pick sends GroupRelay, with the first feature's id as parent or "-1"
		// if none is tagged.
		if(secondFeature!=null)
		{
			groupID=secondFeature.getFeature_id();
			activity.feedbackRequest=new GroupRelay(activity.feedbackHandler);
			activity.feedbackRequest.submit(MyApplication.getInstance().mAppID,MyApplication.getUseID(),groupID, firstFeature!=null ? firstFeature.getFeature_id() : "-1");
		}
		else
		{
			// Without a second pick no GroupRelay is sent, and only the first-level id or "-1"
			// goes on.
			groupID=firstFeature!=null ? firstFeature.getFeature_id() : "-1";
		}
				// A new AddFriendRelay is made for each click and stored in addFriendRequest.
				activity.addFriendRequest = new AddFriendRelay(activity.createHandler);
				activity.showSlideDialog("\u6b63\u5728\u52a0\u8f7d...");
				// The arguments are user id then app id, the reverse of GroupRelay's order above.
				activity.addFriendRequest.submit(MyApplication.getUseID(), MyApplication.getInstance().mAppID,groupID);
	}

}
