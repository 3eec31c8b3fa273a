package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.common.Feature;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the second search list under the parent feature tagged on the search input. Only what 0 is
 * handled; other codes are ignored.
 */
class FindFriendsResultHandler extends Handler {

    final FindFriendsActivity activity;

    FindFriendsResultHandler(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Feature parent = (Feature) activity.searchInput.getTag();
        switch (msg.what) {
            case 0:
                @SuppressWarnings("unchecked")
                List<Feature> list = msg.arg1 == 1 ? (List<Feature>) msg.obj : new ArrayList<Feature>();
                // With no results, the group layout is rebuilt for that parent.
                if (list.size() < 1) {
                    activity.updateGroupLayout(parent);
                } else {
                    activity.secondLayout.setVisibility(View.VISIBLE);
                    activity.parentImage.setVisibility(View.VISIBLE);
                    activity.searchSecondFeatures.clear();
                    activity.searchSecondFeatures.addAll(list);
                    // Focus moves to the second search box before the adapter is refreshed.
                    activity.searchSecondInput.requestFocus();
                    activity.searchSecondAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
