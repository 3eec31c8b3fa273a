/*
 * Receives the result of a collect request and reports it through the adapter's activity. Every
 * message first hides the progress dialog. what 0 with arg1 1 means success, what 0 otherwise
 * shows message.obj as an alert, what 1 or 2 shows a parse-error string, and other codes do
 * nothing more.
 */
package com.zalviren.personcard.adapter;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.MyToast;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.ui.ResultCallback;
import com.zalviren.personcard.ui.PersonCardListHolder;

import java.util.List;

class ResultHandler extends Handler {

	final PersonCardAdapter adapter;

	ResultHandler(PersonCardAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		((FragmentBaseActivity) adapter.context).hideProgressDialog();
		switch (message.what) {
		case 0:
			if (message.arg1 == 1) {
				List<ResultCallback> list = PersonCardListHolder.getInstance()
						.getCards();
				// On success only the first registered ResultCallback is told, and only when the
				// list is not empty.
				if (list.size() > 0) {
					list.get(0).onResult(true);
				}
				MyToast.makeText(adapter.context, "收藏成功",
						"该名片已进入您的名片夹列表", 1000).show();
				break;
			}
			// 收藏名片不成功，提示信息
			((FragmentBaseActivity) this.adapter.context)
					.displayAlertMessage(message.obj.toString());
			break;
		case 1:
		case 2:
			((FragmentBaseActivity) this.adapter.context)
					.displayAlertMessage(adapter.context.getResources()
							.getString(AppResources.StringRes.net_data_parse_error));
			break;
		default:
			break;
		}
	}
}
