/*
 * Handles a tap on one work inside a plan row. Guests are sent to the guest guide. Otherwise, a
 * work whose id is not "0" opens ShowPlanDetailActivity with the work and the adapter's otherInfo.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

class WorkPlanItemClickListener implements AdapterView.OnItemClickListener {

	final WorkPlanAdapter adapter;
	private final WorkPlanList plan;
	
	WorkPlanItemClickListener(WorkPlanAdapter adapter, WorkPlanList plan){
		this.adapter = adapter;
		this.plan = plan;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if(adapter.activity.isGuestMode()) {
  			adapter.activity.guestGuide();
  		}else{
			// A work id of "0" opens nothing; the tapped position indexes directly into this
			// plan's works list.
			if(!"0".equals(plan.getWorkslist().get(position).getStrWork_ID()))
			{
				Intent intent = new Intent(adapter.activity, ShowPlanDetailActivity.class);
				intent.putExtra("works", plan.getWorkslist().get(position));
				intent.putExtra("other", adapter.otherInfo);
				// Works in state DOING or CLOSE also get the isEdit extra; any other state,
				// including null, leaves it off.
				if("DOING".equals(plan.getWorkslist().get(position).getStrState())||"CLOSE".equals(plan.getWorkslist().get(position).getStrState()))
				{
					intent.putExtra("isEdit", "isEdit");
				}
				adapter.activity.startActivity(intent);
			}
  		}
	}
 
}
