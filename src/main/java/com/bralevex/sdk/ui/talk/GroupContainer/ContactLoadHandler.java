/*
 * Applies the result of loading the contact list. Each message first makes the footer visible and
 * hides the progress bar. A what of 0 hands arg2 to onContactsLoaded and then copies the
 * activity's dateKey into the application's CUR_DATE. A what of 1 or 2 sets the list tag to 4,
 * shows the empty text and ends the refresh animation.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * 加载联系人数据UI  Handler
 */
class ContactLoadHandler extends Handler {
    final ContactActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;

    ContactLoadHandler(ContactActivity activity, final ProgressBar progressBar, final PullToRefreshListView listView, final TextView emptyText) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;

    }

    @Override
    public void handleMessage(Message msg) {
        activity.footerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        switch (msg.what) {
            case 0:// 加载联系人数据成功
                activity.onContactsLoaded(msg.arg2);
                // This runs after onContactsLoaded, so the stored date changes only on success;
                // failures leave CUR_DATE as it was.
                MyApplication.getInstance().CUR_DATE= activity.dateKey;
                break;
            case 1:// 加载联系人数据失败
                listView.setTag(4);
                emptyText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:// 加载联系人数据失败
                listView.setTag(4);
                emptyText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
