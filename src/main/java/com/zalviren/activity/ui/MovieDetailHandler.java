/*
 * Handles the detail screen's replies on the main thread, hiding the progress dialog first for
 * every message.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalviren.activity.AppResources;

class MovieDetailHandler
extends Handler {
	
	final MovieDetailActivity activity;


	MovieDetailHandler( MovieDetailActivity activity ) {
		super();
		this.activity = activity;
	}


	@Override
	public void handleMessage( Message msg ) {
		activity.hideProgressDialog();
		switch(msg.what){
		case 0:
			// what 0 with arg1 0 means the accept succeeded: the hint is shown, the action button
			// is hidden, isChanged is set so the back button reports a change, and the list is
			// reloaded. A nonzero arg1 shows msg.obj as the message.
			if(msg.arg1==0){
				activity.displayAlertMessage(activity.getResources().getString(AppResources.StringResources.activity_hint_accept_success));
				activity.actionButton.setVisibility(View.GONE);
				activity.isChanged = true;

				//刷新主页列表数据
				activity.loadActivities(activity.page,1,activity.loadHandler,2,"",false);
			}else{
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		// what 1 and 2 both show the parse error text; any other code only hides the dialog.
		case 1:
		case 2:
			activity.displayAlertMessage(activity.getResources().getString(AppResources.StringResources.net_data_parse_error));
			break;
		}
	}

}
