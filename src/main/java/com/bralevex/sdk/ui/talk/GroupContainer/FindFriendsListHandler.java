package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.Feature;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the friend list reply. What 0 carries a List<Feature> in obj. What 1 and 2 only reset
 * the group layout with no parent.
 */
class FindFriendsListHandler extends Handler {

    final FindFriendsActivity activity;

    FindFriendsListHandler(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                @SuppressWarnings("unchecked")
                List<Feature> list = msg.arg1 == 1 ? (List<Feature>) msg.obj : new ArrayList<Feature>();
                // An empty result clears the group layout instead of showing an empty list.
                if (list.size() < 1) {
                    activity.updateGroupLayout(null);
                } else {
                    Feature feature = (Feature) activity.searchInput.getTag();
                    // The feature tagged on the search input is removed before the rest is copied
                    // into the second list.
                    list = null != feature ? activity.removeFeature(list, feature) : list;
                    activity.searchSecondFeatures.clear();
                    activity.searchSecondFeatures.addAll(list);
                    activity.searchSecondAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                activity.updateGroupLayout(null);
                break;
            case 2:
                activity.updateGroupLayout(null);
                break;
            default:
                break;
        }
    }
}
