/*
 * Turns the results of group-list requests on the workmate detail screen into list and footer
 * state. A message with what 0 carries a GroupsList page, which is merged through
 * activity.updateGroups. The list tag and footer text are then set to show whether more can load.
 * Messages with what 1 and 2 mark the list as empty. Tag 1 lets scrolling request more, 3 means
 * all rows are loaded and 4 means empty.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class WorkMateListHandler extends Handler {
    final MyWorkMateDetailActivity activity;
    private final BaseAdapter adapter;
    private final PullToRefreshListView listView;
    /**
     * Expected rows per page; a page of this size may have more behind it.
     */
    private final int pageSize;
    private final ProgressBar progressBar;
    private final TextView statusText;

    WorkMateListHandler(MyWorkMateDetailActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView statusText, int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.statusText = statusText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    public void handleMessage(Message message) {
        // Every reply hides the progress bar.
        progressBar.setVisibility(View.GONE);
        // Every reply also makes the footer visible, so its status text shows after failures too.
        activity.footerView.setVisibility(View.VISIBLE);
        switch(message.what) {
            case 0: // '\0'
                GroupsList grouplist = null;
                try {
                    // A payload of the wrong type is caught and handled like a null result, which
                    // shows the empty text.
                    grouplist = (GroupsList)message.obj;
                }
                catch(Exception exception) { }
                if(grouplist == null) {
                    listView.onRefreshComplete();
                    statusText.setText(StringIds.load_empty);
                } else {
                    int size = grouplist.getGroupslist().size();
                    activity.loading = true;
                    if(grouplist != null && size >= 0) {
                        activity.updateGroups(size, message.obj, message.arg1);
                        // With pageSize 10, 7 rows give tag 3 and the full text. 10 rows give tag
                        // 1 and the load-more text, unless arg2 is 1, which forces tag 3. More
                        // than 10 rows changes neither tag nor text and skips
                        // notifyDataSetChanged.
                        if(size < pageSize) {
                            listView.setTag(3);
                            adapter.notifyDataSetChanged();
                            statusText.setText(StringIds.load_full);
                        } else if(size == pageSize) {
                            if(message.arg2 == 1) {
                                listView.setTag(3);
                                adapter.notifyDataSetChanged();
                                statusText.setText(StringIds.load_full);
                            } else {
                                listView.setTag(1);
                                adapter.notifyDataSetChanged();
                                statusText.setText(StringIds.load_more);
                            }
                        }

                        // Checked after merging, so an adapter with no rows ends at tag 4 and the
                        // empty text, whatever was set above.
                        if(adapter.getCount() == 0) {
                            listView.setTag(4);
                            statusText.setText(StringIds.load_empty);
                        }
                        // arg1 of 2 closes the refresh header with the update label plus the
                        // current local time. arg1 of 4 or 5 closes it without a label. All three
                        // scroll back to the first row.
                        if(message.arg1 == 2) {
                            listView.onRefreshComplete((new StringBuilder()).append(activity.getString(StringIds.pull_to_refresh_update)).append(new Date().toLocaleString()).toString());
                            listView.setSelection(0);
                        } else
                        if(message.arg1 == 4) {
                            listView.onRefreshComplete();
                            listView.setSelection(0);
                        } else if(message.arg1 == 5) {
                            listView.onRefreshComplete();
                            listView.setSelection(0);
                        }
                        if(1 == message.arg1) {
                            int j = message.arg2;
                        }
                    } else {
                        listView.onRefreshComplete();
                    }
                }
                break;

            case 1: // '\001'
                // Failure replies (what 1 or 2) set tag 4, so scrolling no longer requests pages,
                // and close any open refresh header.
                listView.setTag(4);
                statusText.setText(StringIds.load_empty);
                listView.onRefreshComplete();
                break;
                
            case 2: // '\002'
            	listView.setTag(4);
                statusText.setText(StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
