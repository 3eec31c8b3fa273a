/*
 * Starts GuidemodefyActivity when clicked, building the intent from the context returned by
 * MySetActivity.getActivity().
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class MySetGuidemodifyListener implements View.OnClickListener {

	final MySetActivity activity;
	
	MySetGuidemodifyListener(MySetActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),GuidemodefyActivity.class);
		activity.startActivity(intent);
	}
	
}
