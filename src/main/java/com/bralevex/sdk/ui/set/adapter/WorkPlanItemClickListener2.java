/*
 * Opens the detail screen for a tapped entry of one day's plan. It passes the entry, the day
 * adapter's current otherInfo and, for DOING or CLOSE entries, an edit flag.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

class WorkPlanItemClickListener2
	implements AdapterView.OnItemClickListener
{  
	
	final WorkPlanDayAdapter owner;
	
	WorkPlanItemClickListener2(WorkPlanDayAdapter enclosing, WorkPlanList day)
	{
		this.owner = enclosing;
		this.plan = day;
	}

	private final WorkPlanList plan;

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int pos, long id) {
		
		// pos indexes straight into the captured day's workslist, the same list the nested adapter
		// displays; placeholder entries with work id "0" open nothing.
		if(!"0".equals(plan.getWorkslist().get(pos).getStrWork_ID()))
		{
			Intent intent = new Intent(owner.activity,ShowPlanDetailActivity.class);
			intent.putExtra("works", plan.getWorkslist().get(pos));
			intent.putExtra("other", owner.otherInfo);
			if("DOING".equals(plan.getWorkslist().get(pos).getStrState())||
					"CLOSE".equals(plan.getWorkslist().get(pos).getStrState()))
			{
				intent.putExtra("isEdit", "isEdit");
			}
			owner.activity.startActivity(intent);
		}

	}
	
}
