/*
 * Handles the detail screen's back button. It sets a result on the activity's own intent, using
 * the "requestCode" extra (default 1) as the result code, and then always finishes.
 */
package com.zalviren.activity.ui;

import android.view.View;

class MovieDetailBackClickListener
implements View.OnClickListener {
	
	final MovieDetailActivity activity;


	MovieDetailBackClickListener( MovieDetailActivity activity ) {
		this.activity = activity;
	}


	@Override
	public void onClick( View v ) {
		//判断，是否从推送通知过来的
		if(activity.isFromNotice){
			// When opened from a notification, a result is set only while readState is "noread".
			// Otherwise the "change" flag is added before the result is set.
			if(activity.readState.equals("noread")){
				int requestCode = activity.intent.getIntExtra( "requestCode", 1 );
				activity.setResult( requestCode,  activity.intent);
			}
		}else{
			int requestCode = activity.intent.getIntExtra( "requestCode", 1 );
			activity.intent.putExtra( "change", activity.isChanged );
			activity.setResult( requestCode,  activity.intent);
		}

		activity.finish();
	}

}
