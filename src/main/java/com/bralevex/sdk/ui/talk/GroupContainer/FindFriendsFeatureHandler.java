/*
 * Submits an add-friend request for the Feature carried in msg.obj, which must be non-null. A new
 * AddFriendRelay bound to createHandler replaces the activity's addFriendRequest, a loading dialog
 * is shown, and then the user id, app id and feature id are submitted.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Feature;
import com.bralevex.sdk.logical.request.AddFriendRelay;

/**
 * 选中条目后提交请求的 Handler
 */
class FindFriendsFeatureHandler extends Handler {
    final FindFriendsActivity activity;

    FindFriendsFeatureHandler(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        final Feature item = (Feature) msg.obj;

        activity.addFriendRequest = new AddFriendRelay(activity.createHandler);
        activity.showSlideDialog("正在加载...");
        activity.addFriendRequest.submit(MyApplication.getUseID(), MyApplication.getInstance().mAppID, item.getFeature_id());
    }
}
