/*
 * Builds a join request from the two feature search boxes of FindFriendsActivity when the bound
 * view is clicked, shows a loading dialog, and submits the request so the reply arrives at
 * activity.joinHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Feature;
import com.bralevex.sdk.logical.request.ChatRecordRelay;

class AddFeatureClickListener implements View.OnClickListener {
    final FindFriendsActivity activity;

    AddFeatureClickListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new ChatRecordRelay is made on every click and stored on the activity, so
        // joinGroupRequest always holds the latest submission.
        activity.joinGroupRequest = new ChatRecordRelay(activity.joinHandler);
        Feature firstFeature = (Feature) activity.searchInput.getTag();
        Feature secondFeature = (Feature) activity.searchSecondInput.getTag();
        String featureId = "-1";
        String parentId = "-1";
        String featureName = "";
        // An empty second box means only the first level counts. Its tagged Feature supplies id
        // and name, or else the typed text becomes the name and the id stays "-1". Otherwise the
        // first feature's id, if one is tagged, becomes parentId, and the second box supplies id
        // and name the same way.
        if (activity.searchSecondInput.getText().toString().trim().length() < 1) {
            if (null != firstFeature) {
                featureId = firstFeature.getFeature_id();
                featureName = firstFeature.getFeature_name();
            } else {
                featureName = activity.searchInput.getText().toString().trim();
            }
        } else {
            parentId = null != firstFeature ? firstFeature.getFeature_id() : parentId;
            if (null != secondFeature) {
                featureId = secondFeature.getFeature_id();
                featureName = secondFeature.getFeature_name();
            } else {
                featureName = activity.searchSecondInput.getText().toString().trim();
            }
        }
		activity.showSlideDialog("\u6b63\u5728\u52a0\u8f7d...");
		// Arguments go in the order app id, user id, feature id, name, parent id. For example, a
		// picked first feature plus typed second text sends featureId "-1", the typed name and the
		// first id as parent.
		activity.joinGroupRequest.submit(MyApplication.getInstance().mAppID, MyApplication.getUseID(), featureId, featureName, parentId);
    }

}
