/*
 * Applies the outcome of an appointment-history load to the history screen. What 1 and 2 leave the
 * list marked empty. What 0 carries a MakeAppintmentsList that goes to the activity's applyResult;
 * the list tag and footer text are then set from the page size: a short page ends paging, a full
 * page keeps it open unless arg2 is 1, and an empty adapter overrides both. arg1 then decides how
 * the pull-to-refresh header closes, and the scroll listener reads the tag to decide whether
 * another page may be requested.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.MakeAppintmentsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class LoadResultHandler extends Handler {
    final HistoryMakeAppointmentActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;
    /**
     * Expected number of items in a full page; comparing the returned count with it decides
     * whether more pages remain.
     */
    private final int pageSize;
    private final BaseAdapter adapter;

    LoadResultHandler(HistoryMakeAppointmentActivity activity, ProgressBar progressBar,
                      PullToRefreshListView listView, TextView emptyText,
                      int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    // list tags: 1 more can be loaded, 3 fully loaded, 4 no content
    @Override
    public void handleMessage(Message msg) {
        // The progress bar hides for every message.
        this.progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            // What 1 and 2 are handled the same way: no data is applied, the list is marked empty
            // and any refresh header is closed.
            case 1:
                listView.setTag(4);
                emptyText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                emptyText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 0:
                MakeAppintmentsList makelist = null;
                try {
                    // A wrong type in obj is swallowed here and leaves makelist null, which takes
                    // the same path as no data.
                    makelist = (MakeAppintmentsList) msg.obj;
                } catch (Exception ex) {
                }
                if (makelist == null) {
                    listView.onRefreshComplete();
                    emptyText.setText(ResourceIds.StringIds.load_empty);
                } else {
                    // count is the number of items in this page.
                    int count = makelist.getMakeappointmentslist().size();
                    // The activity's loading flag is set before the page is applied, for every
                    // non-null result.
                    activity.loading = true;
                    if ((makelist != null) && (count >= 0)) {
                        activity.applyResult(count, msg.obj, msg.arg1);
                        // Example with pageSize 10: 7 items set tag 3 and the fully-loaded text;
                        // 10 items set tag 1 and the load-more text unless arg2 is 1. A count
                        // above pageSize changes neither the tag nor the text, and the adapter is
                        // not notified here.
                        if (count < this.pageSize) {
                            listView.setTag(3);
                            this.adapter.notifyDataSetChanged();
                            this.emptyText.setText(ResourceIds.StringIds.load_full);
                        } else if (count == this.pageSize) {
                            if (msg.arg2 == 1) {
                                listView.setTag(3);
                                this.adapter.notifyDataSetChanged();
                                this.emptyText.setText(ResourceIds.StringIds.load_full);
                            } else {
                                listView.setTag(1);
                                this.adapter.notifyDataSetChanged();
                                this.emptyText.setText(ResourceIds.StringIds.load_more);
                            }
                        }
                        // Checked after the page rules, so an adapter with no rows ends as tag 4
                        // with the empty text even after a full page.
                        if (this.adapter.getCount() == 0) {
                            listView.setTag(4);
                            this.emptyText.setText(ResourceIds.StringIds.load_empty);
                        }
                        // arg1 2 closes the refresh header with the update label plus the current
                        // local time, and 4 and 5 close it plainly; all three scroll to the top,
                        // while other values such as 3 leave the header and the position alone.
                        if (msg.arg1 == 2) {
                            this.listView
                                    .onRefreshComplete(activity.getString(ResourceIds.StringIds.pull_to_refresh_update)
                                            + new Date().toLocaleString());
                            this.listView.setSelection(0);
                        } else if (msg.arg1 == 4) {
                            this.listView.onRefreshComplete();
                            this.listView.setSelection(0);
                        } else if (msg.arg1 == 5) {
                            this.listView.onRefreshComplete();
                            this.listView.setSelection(0);
                        }
                        if (1 == msg.arg1) {
                            if (msg.arg2 == 1) {
                            }
                        }
                    } else {
                        listView.onRefreshComplete();
                    }
                }
                break;
        }
    }
}
