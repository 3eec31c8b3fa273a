/*
 * Handles taps on NoticeListAdapter rows: it first reports the tapped notice as read, then opens
 * it by type code. The report goes through a NoticeStatePresenter that is created on the first tap
 * and kept on the adapter for later taps. A notice whose id is 0 also sets a flag in the adapter's
 * preferences. Work plans go through WorkPlanItemLoader and NoticeListHandler, and activity
 * notices go to the hosting activity. All other types except MineFocus open NoticeDetailActivity
 * for a result.
 */
package com.zalviren.notification.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.logical.loader.WorkPlanItemLoader;
import com.zalviren.notification.bean.Notice;
import com.zalviren.notification.presenter.NoticeStatePresenter;
import com.zalviren.notification.ui.NoticeDetailActivity;

import java.util.UUID;

class NoticeClickListener implements View.OnClickListener {

    final NoticeListAdapter adapter;

    NoticeClickListener(NoticeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Notice notice = (Notice) v.getTag();

        // Created lazily, so later taps reuse the one presenter stored in the adapter field.
        if (adapter.readRequest==null){
            adapter.readRequest=new NoticeStatePresenter(adapter.context,null);
        }
        // The report comes before the type dispatch, so MineFocus notices, which open nothing, are
        // still reported.
        adapter.readRequest.markState(notice.getNoticeId()+"", MyApplication.getUseID()+"");
        if (notice.getNoticeId() == 0) {
            // The key joins the current GUID with a fixed suffix, so the flag is kept separately
            // per GUID. commit writes synchronously before any screen opens.
            SharedPreferences.Editor editor = adapter.preferences.edit();
            editor.putBoolean(MyApplication.getGUID()+"systemnoticestatus", true);
            editor.commit();
        }

        String type = notice.getCreateTime();

        if ("MOB_YEL_WORKPLAN".equals(type)) {
            WorkPlanItemLoader loader=new WorkPlanItemLoader(adapter.handler);
            // The plan id and working id are the first two dash-separated parts of the entity id;
            // with fewer parts nothing opens.
            String[] strdate=notice.getUpdateTime().split("-");
            if (strdate.length>=2){
                // Passes 1 as the third load argument, where NoticeAdapterClickListener passes 0.
                loader.load(strdate[0],strdate[1],1,notice.getNoticeId()+"");
            }
        } else if("MOB_BASE_ACTIVTY".equals(type)){
            adapter.activity.openNotice("noread",notice.getUpdateTime());

        }else if (!"MOB_BASE_MineFocus".equals(type)) {
            // The read flag "1" and request code 1 differ from NoticeAdapterClickListener, which
            // sends "0" and expects no result.
            Intent intent = new Intent(adapter.context, NoticeDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("notice_in", notice);
            bundle.putString("read", "1");
            intent.putExtras(bundle);
            intent.putExtra("uuid", "" + UUID.randomUUID().toString());
            ((Activity) adapter.context).startActivityForResult(intent, 1);
        }
    }
}
