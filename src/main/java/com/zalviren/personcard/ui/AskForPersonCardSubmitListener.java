/*
 * Validates and sends a request to receive a contact's card. The checks run in order: the network
 * must be open, then the auth text must be non-empty, and each failure shows an alert and stops.
 * On success it shows progress and disables the send button. It then creates the submitter once,
 * bound to activity.handler, and submits. The reply arrives through that handler, which re-enables
 * the button.
 */
package com.zalviren.personcard.ui;

import android.graphics.Color;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.zalviren.personcard.AppResources.StringRes;
import com.zalviren.personcard.network.PersonCardInfoSubmitter;

import java.util.UUID;

// 点击发送时调用的接口，请求数据
class AskForPersonCardSubmitListener implements View.OnClickListener {
	final AskForPersonCardActivity activity;
	AskForPersonCardSubmitListener(AskForPersonCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

		if (!NetWorkUtil.isOpenNetwork()) {
			activity.displayAlertMessage(activity.getResources().getString(StringRes.not_net));
		} else if (StringUtils.isEmpty(activity.authInfoEdit.getText().toString())) {
			activity.displayAlertMessage("请输入验证信息！");
		} else {
			activity.displayProgressDialog("正在请求...");
			activity.sendButton.setEnabled(false);
			activity.sendButton.setTextColor(Color.GRAY);

			// Created on the first send and reused afterwards, so it stays bound to the handler
			// that existed at first use.
			if (activity.cardRequestManager == null) {
				activity.cardRequestManager = new PersonCardInfoSubmitter(activity, activity.handler);
			}

			String userId = MyApplication.getGUID();
			String cardId = activity.personCard.getCardId();// 名片Id
			// The card type is fixed to vCard for every request.
			String cardType = "vCard";
			String appId = MyApplication.getInstance().mAppID;
			String org_id = activity.personCard.getOrgId();// 联系人 组织ID

			// The trimmed text is sent, while the emptiness check above used the untrimmed text.
			String auth_info = activity.authInfoEdit.getText().toString().trim();
			// A new random UUID on each click gives every request its own message id.
			String msgId = UUID.randomUUID() + "";
			activity.cardRequestManager.submitInfo(userId, cardId, cardType, appId, org_id, auth_info, msgId);

		}
	}
}
