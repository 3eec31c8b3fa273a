/*
 * Handles the answer from the delete confirmation dialog. When the user confirms, it shows a
 * progress dialog and sends a delete request through the adapter's shared CardActionRequest, which
 * is built with the adapter's delete handler.
 */
package com.zalviren.personcard.adapter;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.network.CardActionRequest;

class DeleteConfirmListener implements DialogOperateHint.MyButtonOperateListener {

			/**
			 * Gives access to the adapter's context and to its deleteRequest field, which is
			 * created on the first confirmed delete and reused by every later one from any row.
			 */
			final PersonCardListAdapter adapter;
		private final String operateType;
		private final PersonCard card;	

		DeleteConfirmListener(PersonCardListAdapter listAdapter, String type, PersonCard personCard) {
			adapter = listAdapter;
			operateType = type;
			card = personCard;
		}

		/**
		 * flag true means the user confirmed; false does nothing. Type "me" submits "ME" and
		 * "other" submits "OTHER", both with the card's getAboutMe value. Any other type submits
		 * nothing.
		 */
		public void getOperateResult(int i, boolean flag) {
			if (flag) {
				((FragmentBaseActivity) adapter.context).displayProgressDialog("正在删除...");
				if ("me".equals(operateType)) {
					if (adapter.deleteRequest == null) {
						adapter.deleteRequest = new CardActionRequest(adapter.context, adapter.deleteHandler);
					}
					adapter.deleteRequest.submit("ME", card.getAboutMe());
					return;
				}
				if ("other".equals(operateType)) {
					if (adapter.deleteRequest == null) {
						adapter.deleteRequest = new CardActionRequest(adapter.context, adapter.deleteHandler);
					}
					adapter.deleteRequest.submit("OTHER", card.getAboutMe());
					return;
				}
			}
		}
	}
