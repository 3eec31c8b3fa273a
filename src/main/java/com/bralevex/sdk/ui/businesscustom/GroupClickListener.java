/*
 * Consumes every group header tap by returning true, so the list never collapses the groups that
 * BusinessCustomActivity expands on creation.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final BusinessCustomActivity activity;

    GroupClickListener(BusinessCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
