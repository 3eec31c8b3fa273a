/*
 * Opens the plan detail screen when a row in a group's plan list is tapped. It passes the tapped
 * item and marks the source as "Group". Guest users get the guest guide instead.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final NewsWorkPlanAdapter owner;
    private final WorkPlanList list;

    GroupItemClickListener(NewsWorkPlanAdapter owner, WorkPlanList list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
        if (owner.activity.isGuestMode()) {
            owner.activity.guestGuide();
            return;
        }
        // arg2 is the tapped row's index into the same work list the row was drawn from. Tapping a
        // row whose work ID is "0" does nothing.
        if (!"0".equals(list.getWorkslist().get(arg2).getStrWork_ID())) {
            Intent intent = new Intent(owner.activity, ShowPlanDetailActivity.class);
            intent.putExtra("works", list.getWorkslist().get(arg2));
            intent.putExtra("from", "Group");
            owner.activity.startActivity(intent);
        }
    }
}
