package com.zalviren.notification.ui;

import android.content.Intent;
import android.view.View;

/**
 * Forwards the shown notice: the forward screens pick contacts and post MessageForward for it.
 */
class NoticeForwardClickListener implements View.OnClickListener {

    final NoticeDetailActivity activity;

    NoticeForwardClickListener(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.bralevex.sdk.ui.notification.RecommendGroupActivity");
        intent.putExtra("notice_id", activity.notice.getNoticeId() + "");
        activity.startActivity(intent);
    }
}
