/*
 * Opens the plan detail screen for a tapped item in a day group, passing the item as "works".
 * Guests see the guide instead, and rows with work ID "0" do nothing.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

class WorkPlanListItemClickListener implements AdapterView.OnItemClickListener {
    final WorkPlanListAdapter owner;
    private final WorkPlanList group;

    WorkPlanListItemClickListener(WorkPlanListAdapter owner, WorkPlanList group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
        if (owner.activity.isGuestMode()) {
            owner.activity.guestGuide();
            return;
        }
        if (!"0".equals(group.getWorkslist().get(arg2).getStrWork_ID())) {
            Intent intent = new Intent(owner.activity, ShowPlanDetailActivity.class);
            intent.putExtra("works", group.getWorkslist().get(arg2));
            // Only items in the DOING state get the "isEdit" extra, whose value is the string
            // "isEdit".
            if ("DOING".equals(group.getWorkslist().get(arg2).getStrState())) {
                intent.putExtra("isEdit", "isEdit");
            }
            owner.activity.startActivity(intent);
        }
    }
}
