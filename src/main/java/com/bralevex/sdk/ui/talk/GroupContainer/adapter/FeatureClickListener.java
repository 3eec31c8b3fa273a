/*
 * Forwards a tap on a feature row, with the Feature the row was bound to, to the owning adapter's
 * FeatureListener, which must already be set.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;

import com.bralevex.sdk.common.Feature;

class FeatureClickListener implements View.OnClickListener {
    final FeatureAdapter owner;
    private final Feature feature;

    FeatureClickListener(FeatureAdapter featureAdapter, Feature feature) {
        this.owner = featureAdapter;
        this.feature = feature;
    }

    public void onClick(View v) {
        this.owner.listener.onFeatureClick(this.feature);
    }
}
