/*
 * Handles the pick of a first-level feature. It records the feature as recent, puts its name in
 * the first search box with the cursor at the end, and tags the box with it. It then shows the
 * second-level box and parent image and starts loading the feature's info into groupInfoHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.BaseAdapter;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.Feature;
import com.bralevex.sdk.logical.request.FeatureInfoLoader;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FeatureAdapter.FeatureListener;

class FeatureSelectedListener implements FeatureListener {
    final FindFriendsActivity activity;

    FeatureSelectedListener(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged(BaseAdapter adapter) {
    }

    @Override
    public void onFeatureClick(Feature feature) {
		// These two flags are reset on each first-level pick, before the layout is updated.
		activity.initialized=false;
		activity.secondLoaded=true;
		activity.addRecentFeature(feature);
        activity.searchInput.setText(feature.getFeature_name());
        activity.searchInput.setSelection(feature.getFeature_name().length());
        // This tag is the first feature that AddFeatureClickListener and
        // SearchFeatureClickListener read back.
        activity.searchInput.setTag(feature);
        activity.updateGroupLayout(feature);
		activity.secondLayout.setVisibility(View.VISIBLE);
		activity.parentImage.setVisibility(View.VISIBLE);
        // A new FeatureInfoLoader is made for each pick, and it replaces the one held in
        // groupInfoRequest.
        activity.groupInfoRequest = new FeatureInfoLoader(activity.groupInfoHandler);
        activity.groupInfoRequest.load(MyApplication.getInstance().mAppID, feature.getFeature_id());
    }
}
