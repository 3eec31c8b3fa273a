/*
 * Handles the reply to a cancel request on the main thread: it hides the progress dialog first,
 * then acts on msg.what. For what 0 with arg1 1 it marks the matching cached activities with name
 * "1", saves the list back, sets result 3 and finishes. Other replies show msg.obj, or for what 2
 * a parse-error string.
 */
package com.zalviren.activity.ui;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.zalviren.activity.AppResources.StringResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.bean.ActivitysList;
import com.welvovik.util.FileUtil;

class CancelOfferHandler extends Handler {
	final CancelOfferActivity activity;

	CancelOfferHandler(CancelOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {

		case 0:
			if (msg.arg1 == 1) {
				try {
					// The key joins the activity id and the user id, e.g. id 42 and user 7 give
					// "getactivitybtid_42_7". A failed read or save is only printed, so the screen
					// still closes.
					String key = "getactivitybtid_" + activity.activityId + "_"
							+ MyApplication.getUseID();
					ActivitysList list = (ActivitysList) FileUtil.getInstance(
							activity).readObject(key);

					if (list != null) {
						for (Activitys activitys : list.getActivities()) {
							if (activitys.getPlace().equals(
									activity.activityId)) {
								activitys.setName("1");
							}
						}
						FileUtil.getInstance(activity).saveObject(list, key);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				activity.setResult(3);
				activity.finish();
			} else {
				activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.displayAlertMessage(msg.obj.toString());
			break;
		case 2:
			activity.displayAlertMessage(activity.getResources().getString(
					StringResources.net_data_parse_error));
			break;
		}
	}
}
