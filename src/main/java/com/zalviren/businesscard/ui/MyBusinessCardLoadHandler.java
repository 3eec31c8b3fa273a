/*
 * Applies paged card-list results to MyBusinessCardActivity's pull-to-refresh list. Each message
 * hides the progress dialog and spinner and shows the footer; what 0 is success, and 1 or 2 is
 * failure. On success, handleResult merges the cards with arg1 as the operation type. The list tag
 * then records the paging state that MyBusinessCardScrollListener reads: 1 means more may exist, 3
 * means all are loaded, and 4 means empty or failed. The scroll listener sets 2 while a page is
 * loading.
 */
package com.zalviren.businesscard.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCardList;

import java.util.Date;

class MyBusinessCardLoadHandler extends Handler {
    final MyBusinessCardActivity activity;
    private final ProgressBar loadingProgress;
    private final PullToRefreshListView listView;
    private final TextView loadingText;
    private final int pageSize;
    private final BaseAdapter adapter;

    MyBusinessCardLoadHandler(MyBusinessCardActivity myCardActivity, ProgressBar loadingProgress, PullToRefreshListView listView, TextView loadingText, int pageSize, BaseAdapter adapter) {
        activity = myCardActivity;
        this.loadingProgress = loadingProgress;
        this.listView = listView;
        this.loadingText = loadingText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgressDialog();
        activity.footerView.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
        int length;
        switch (msg.what) {
            case 0:
                BusinessCardList success = null;
                try {
                    // An obj of another type makes the cast throw. That is treated like null: the
                    // empty text is shown, the header is closed and nothing is merged.
                    success = (BusinessCardList) msg.obj;
                } catch (Exception e) {
                    success =null;
                }
                if (success == null) {
                    listView.onRefreshComplete();
                    loadingText.setText(AppResources.StringRes.load_empty);
                    return;
                }
               
                length = success.getCards().size();
                // loading is set before the result is merged.
                activity.loading = true;
                if (success == null || length < 0) {
                    return;
                }
                activity.handleResult(length, msg.obj, msg.arg1);
                // A page shorter than pageSize means the end was reached, so the list gets tag 3
                // and the full text. For example, pageSize 10 with 7 cards gives tag 3.
                if (length < pageSize) {
                    listView.setTag(3);
                    adapter.notifyDataSetChanged();
                    loadingText.setText(AppResources.StringRes.load_full);
                } else if (length == pageSize) {
                    if (msg.arg2 == 1) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        loadingText.setText(AppResources.StringRes.load_full);
                    } else {
                        listView.setTag(1);
                        adapter.notifyDataSetChanged();
                        loadingText.setText(AppResources.StringRes.load_more);
                    }
                }
                // An adapter with no rows overrides the above with tag 4 and the empty text, so
                // scrolling will not request more.
                if (adapter.getCount() == 0) {
                    listView.setTag(4);
                    loadingText.setText(AppResources.StringRes.load_empty);
                }
                // arg1 2 closes the header with the update label plus the local time. arg1 4 and 5
                // close it plainly, and each of these scrolls to the top. Other arg1 values leave
                // the header and position alone.
                if (msg.arg1 == 2) {
                    listView.onRefreshComplete(new StringBuilder(String.valueOf(activity.getString(AppResources.StringRes.pull_to_refresh_update))).append(new Date().toLocaleString()).toString());
                    listView.setSelection(0);
                } else if (msg.arg1 == 4) {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                } else if (msg.arg1 == 5) {
                	listView.onRefreshComplete();
                	listView.setSelection(0);
                }
                return;
            // Both failure codes tag the list 4, which stops the scroll listener from loading.
            // They also show the empty text and close the header.
            case 1:
                listView.setTag(4);
                loadingText.setText(AppResources.StringRes.load_empty);
                listView.onRefreshComplete();
                return;
            case 2:
            	listView.setTag(4);
            	loadingText.setText(AppResources.StringRes.load_empty);
            	listView.onRefreshComplete();
            	return;
            default:
                return;
        }
    }
}
