/*
 * Handles the pick of a second-level feature. It sets two activity flags, puts its name in the
 * second box with the cursor at the end, tags the box with it and updates the group layout.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.widget.BaseAdapter;

import com.bralevex.sdk.common.Feature;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FeatureAdapter.FeatureListener;

class SecondFeatureSelectedListener implements FeatureListener {

    final FindFriendsActivity activity;

    SecondFeatureSelectedListener(final FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFeatureClick(Feature feature) {
		activity.firstSearch=false;
		activity.newLoaded=true;
		activity.searchSecondInput.setText(feature.getFeature_name());
		activity.searchSecondInput.setSelection(feature.getFeature_name().length());
		// This tag is what AddFeatureClickListener and SearchFeatureClickListener read back as the
		// second feature, which takes precedence over the first.
		activity.searchSecondInput.setTag(feature);
		activity.updateGroupLayout(feature);
    }

    @Override
    public void onDataChanged(BaseAdapter adapter) {
    }
}
