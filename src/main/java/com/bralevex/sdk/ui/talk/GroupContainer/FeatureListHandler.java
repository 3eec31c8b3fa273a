/*
 * Replaces the activity's feature search suggestions with the result of a what-0 message. arg1 1
 * marks obj as a List<Feature>, and any other value counts as no results. An empty result calls
 * updateGroupLayout(null) instead of refreshing searchAdapter.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.Feature;

import java.util.ArrayList;
import java.util.List;

class FeatureListHandler extends Handler {
    final FindFriendsActivity activity;

    FeatureListHandler(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                List<Feature> datas = msg.arg1 == 1 ? (List<Feature>) msg.obj : new ArrayList<Feature>();
                // Clearing and refilling keeps the same searchFeatures list object that
                // searchAdapter reads from.
                activity.searchFeatures.clear();
                activity.searchFeatures.addAll(datas);
                if (datas.size() < 1) {
                    activity.updateGroupLayout(null);
                } else {
                    activity.searchAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
