/*
 * Applies the result of a chat-list page load. On success (what 0) it passes the page to the
 * activity's handleChatResult. It then sets the list's tag and footer text to show whether more
 * pages remain, and scrolls to a row derived from selectedPosition. Codes 1 and 2 mark the list
 * empty. The progress bar is hidden for every message.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.bean.ChatMsgList;
import com.bralevex.sdk.log.Logger;

class ChatMsgListHandler extends Handler {
	final NewAddMakeAnPointmentActivity activity;
	private final ProgressBar progressBar;
	private final int pageSize;
	private final ListView listView;
	private final BaseAdapter adapter;
	private final TextView footerText;

	ChatMsgListHandler(final NewAddMakeAnPointmentActivity activity, ProgressBar progressBar, int pageSize,
					   ListView listView, BaseAdapter adapter, TextView footerText) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.pageSize = pageSize;
		this.listView = listView;
		this.adapter = adapter;
		this.footerText = footerText;
	}

	@Override
	public void handleMessage(Message msg) {

		progressBar.setVisibility(android.view.View.GONE);
		switch (msg.what) {
			case 0:
				ChatMsgList ncl = null;
				try {
					// A payload of another type throws ClassCastException, which is caught here,
					// so ncl stays null and the message is ignored.
					ncl = (ChatMsgList) msg.obj;
				} catch (Exception e) {
				}
				if (ncl != null) {

					int listSize = ncl.getChatMsglist().size();
					activity.loading = true;

					if (ncl != null && listSize >= 0) {

						activity.handleChatResult(listSize, msg.obj, msg.arg1);
						// list tag: 3 = all loaded, 1 = more to load, 4 = empty
						if (listSize < pageSize) {
							// Fewer items than pageSize means this was the last page. For example,
							// pageSize 20 with 7 items sets tag 3 and the "all loaded" footer.
							listView.setTag(3);
							adapter.notifyDataSetChanged();
							footerText.setText(StringIds.load_full);
						} else if (listSize == pageSize) {
							// A page exactly pageSize long is the last one only when arg2 is 1.
							// Otherwise tag 1 leaves further pages loadable.
							if (msg.arg2 == 1) {
								listView.setTag(3);
								adapter.notifyDataSetChanged();
								footerText.setText(StringIds.load_full);
							} else {
								Logger.e("2222", "222"+"");
								listView.setTag(1);
								adapter.notifyDataSetChanged();
								footerText.setText(StringIds.load_more);
							}
						}
						// This check runs after the page-size branch, so an adapter with no rows
						// overrides tag 3 or 1 with the empty state 4.
						if (adapter.getCount() == 0) {
							listView.setTag(4);
							footerText.setText(StringIds.load_empty);

						} else {

							// With arg1 3 and selectedPosition at least 11, the list selects
							// selectedPosition minus 9, so 15 gives 6. Below 11 it selects row 10.
							if (3 == msg.arg1) {
								if (activity.selectedPosition >= 11) {
									listView.setSelection(activity.selectedPosition - 9);
								} else {
									listView.setSelection(10);
								}
							} else {

								// In every other case the row just before selectedPosition is
								// selected.
								listView.setSelection(activity.selectedPosition - 1);
							}
						}
					}
				}

				break;
			// Codes 1 and 2 both mark the list empty and leave the adapter untouched.
			case 1:
				listView.setTag(4);
				footerText.setText(StringIds.load_empty);
				break;
			case 2:
				listView.setTag(4);
				footerText.setText(StringIds.load_empty);
				break;
		}
	}
}
