/*
 * Turns loader messages into screen updates for KnowLedgeActivity; every message hides the loading
 * dialog first.
 */
package com.zalviren.knowledge.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.zalviren.knowledge.common.NewsTitle;

import java.util.List;

@SuppressLint("HandlerLeak")
class NewsListHandler extends Handler {
	final KnowLedgeActivity activity;

	NewsListHandler(KnowLedgeActivity activity){
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				activity.hideProgressDialog();
				// A message with what 0 and arg1 equal to 1 carries a title list to show. A
				// message with what 0 and any other arg1 just ends loading, and any other what
				// shows a network error alert.
				if(msg.arg1==1){
					activity.showNews((List<NewsTitle>) msg.obj);
				}
				break;
			default:
				activity.hideProgressDialog();
				activity.displayAlertMessage("网络状况不好，请稍后再试!");
				break;
		}
	}

}
