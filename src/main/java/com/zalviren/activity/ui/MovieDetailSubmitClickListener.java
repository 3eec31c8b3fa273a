/*
 * Submits an accept for the shown activity. It shows a progress dialog and sends the user's GUID
 * and the activity id, with replies going to the activity's refresh handler.
 */
package com.zalviren.activity.ui;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.zalviren.activity.request.ActivityActionSubmitter;

class MovieDetailSubmitClickListener
implements View.OnClickListener {
	
	final MovieDetailActivity activity;


	MovieDetailSubmitClickListener( MovieDetailActivity activity ) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		
		activity.displayProgressDialog("正在处理...");
		// The submitter is created once and kept on the activity, so later taps reuse it and its
		// handler.
		if(activity.dataLoader==null){
			activity.dataLoader = new ActivityActionSubmitter(activity.refreshHandler);
		}
		
		
		activity.dataLoader.submit(MyApplication.getGUID(),activity.activityId);
	}

}
