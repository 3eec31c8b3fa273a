/*
 * Handles replies to a collect request started from BusinessCardShowAdapter, and always closes the
 * progress dialog first. what 0 with arg1 1 is success: it confirms a waiting BooleanCallback,
 * reloads the card list, marks the card read using the saved title and companyId, and shows a
 * toast. what 0 with any other arg1 shows msg.obj as an alert, while what 1 and 2 show the parse
 * error text.
 */
package com.zalviren.businesscard.ui.adapter;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.widget.MyToast;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.model.BusinessCardListLoader;
import com.zalviren.businesscard.ui.ActivityStack;
import com.zalviren.businesscard.ui.BooleanCallback;

import java.util.List;

class CollectResultHandler extends Handler {
	final BusinessCardShowAdapter adapter;

	CollectResultHandler(BusinessCardShowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		adapter.activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				List<BooleanCallback> callbacks = ActivityStack.getInstance().getCallbacks();
				// Only the first registered callback is confirmed, and none when the list is
				// empty.
				if (callbacks.size() > 0) {
					callbacks.get(0).onConfirm(true);
				}
				new BusinessCardListLoader(adapter.activity, null).loadCardList("1","10",2,false);
				adapter.activity.markRead(adapter.title,adapter.companyId);
				MyToast.makeText(adapter.activity, "收藏成功", "该名片已进入您的名片夹列表",
						1000).show();
			} else {
				adapter.activity.displayAlertMessage(msg.obj.toString());
			}
			break;
		case 1:
			adapter.activity
					.displayAlertMessage(adapter.activity.getResources()
							.getString(AppResources.StringRes.net_data_parse_error));
			break;
		case 2:
			adapter.activity
					.displayAlertMessage(adapter.activity.getResources()
							.getString(AppResources.StringRes.net_data_parse_error));
			break;
		}
	}
}
