/*
 * Handles the reply to a collect request on the main thread. It always hides the progress dialog
 * first. On what 0 with arg1 1 it tells the first ResultCallback held by PersonCardListHolder true
 * and shows a success toast. On what 0 otherwise it shows msg.obj as an alert, and on what 1 or 2
 * it shows the parse-error string.
 */
package com.zalviren.personcard.adapter;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.MyToast;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.ui.PersonCardListHolder;
import com.zalviren.personcard.ui.ResultCallback;

import java.util.List;

class CollectHandler extends Handler {
	final PersonCardShowAdapter adapter;

	CollectHandler(PersonCardShowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		((FragmentBaseActivity) adapter.context).hideProgressDialog();
		switch (msg.what) {
		case 0:
			int mark = msg.arg1;
			if (mark == 1) {
				List<ResultCallback> callbacks = PersonCardListHolder
						.getInstance().getCards();
				// An empty callback list skips the notification, but the toast still shows.
				if (callbacks.size() > 0) {
					callbacks.get(0).onResult(true);
				}
				MyToast.makeText(adapter.context, "收藏成功",
						"该名片已进入您的名片夹列表", 1000).show();
			} else {
				((FragmentBaseActivity) adapter.context)
						.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
		case 2:
			((FragmentBaseActivity) adapter.context)
					.displayAlertMessage(adapter.context.getResources()
							.getString(
									AppResources.StringRes.net_data_parse_error));
			break;
		default:
			break;
		}
	}
}
