package com.zalviren.messagecenter.ui;

import android.view.View;

import com.zalviren.messagecenter.db.manager.MsgManager;

/**
 * 清空: asks the server to clear the open requests (of the card, when one is given).
 */
class ClearClickListener implements View.OnClickListener {

    final MsgCenterMainActivity activity;

    ClearClickListener(MsgCenterMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.displayProgressDialog("数据处理中...");
        MsgManager.getInstance().sendVCard(activity.cardId == null ? "" : activity.cardId);
    }
}
