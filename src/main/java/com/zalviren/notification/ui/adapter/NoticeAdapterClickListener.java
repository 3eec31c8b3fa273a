/*
 * Handles taps on NoticeAdapter rows by opening the tapped Notice according to its type code,
 * without reporting anything as read.
 */
package com.zalviren.notification.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.logical.loader.WorkPlanItemLoader;
import com.zalviren.notification.bean.Notice;
import com.zalviren.notification.ui.NoticeDetailActivity;

import java.util.UUID;

class NoticeAdapterClickListener implements View.OnClickListener {

    final NoticeAdapter adapter;

    NoticeAdapterClickListener(NoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The Notice comes from the content layout's tag set in getView.
        Notice notice = (Notice) v.getTag();
        String type = notice.getCreateTime();

        // Work plans load asynchronously, and the result arrives at the adapter's
        // NoticeAdapterHandler. This listener passes 0 as the third load argument, where
        // NoticeClickListener passes 1. getUpdateTime must split on dashes into at least two
        // parts, or nothing happens.
        if ("MOB_YEL_WORKPLAN".equals(type)) {
            WorkPlanItemLoader loader=new WorkPlanItemLoader(adapter.handler);
            String[] strdate=notice.getUpdateTime().split("-");
            if (strdate.length>=2){
                loader.load(strdate[0],strdate[1],0,notice.getNoticeId()+"");
            }
        } else if ("MOB_BASE_ACTIVTY".equals(type)){
            adapter.activity.openNotice("readed", notice.getUpdateTime());
        }else if (!"MOB_BASE_MineFocus".equals(type)){
            Intent intent = new Intent(adapter.context, NoticeDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("notice_in", notice);
            bundle.putString("read", "0");
            intent.putExtras(bundle);
            // A fresh random UUID is attached on each launch, so two opens of the same notice
            // still carry different extras.
            intent.putExtra("uuid", "" + UUID.randomUUID().toString());
            adapter.context.startActivity(intent);
        }
    }
}
