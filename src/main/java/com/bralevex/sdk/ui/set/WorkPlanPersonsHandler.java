/*
 * Applies a page of person-list results to a pull-to-refresh list. The list's tag, the footer text
 * and the refresh header are all set from how many rows came back compared with the page size. The
 * data itself goes to WorkPlanPersons through applyResult before the adapter is redrawn. msg.what
 * 0 carries a PersonList, and what 1 and 2 are failures that mark the list empty.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class WorkPlanPersonsHandler extends Handler {

    final WorkPlanPersons persons;
    private final BaseAdapter adapter;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final int pageSize;
    private final PullToRefreshListView listView;

    WorkPlanPersonsHandler(WorkPlanPersons persons, ProgressBar progressBar, PullToRefreshListView listView, TextView statusText, int pageSize, BaseAdapter adapter) {
        this.persons = persons;
        this.progressBar = progressBar;
        this.listView = listView;
        this.statusText = statusText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // The spinner is hidden before any branch, so it disappears for every message type.
        progressBar.setVisibility(ProgressBar.GONE);
        switch (msg.what) {
            case 0:
                PersonList personList = null;
                try {
                    // The cast sits in a try, so an obj of the wrong type leaves personList null,
                    // as a missing result does.
                    personList = (PersonList) msg.obj;
                } catch (Exception e) {
                }
                // No result: end the refresh, show the empty text, and skip the page logic.
                if (personList == null) {
                    listView.onRefreshComplete();
                    statusText.setText(ResourceIds.StringIds.load_empty);
                    break;
                }

                int count=personList.getGrouplist().size();
                persons.loading=true;
                if (personList != null) {
                    if (count >= 0) {

                        // The data is handed over before the tag and text changes, so the later
                        // adapter.getCount() check sees the merged rows.
                        persons.applyResult(count, msg.obj, msg.arg1);


                        // A short page is the last one; for example pageSize 20 and count 7 set
                        // tag 3 and load_full.
                        if (count < pageSize)
                        {
                            listView.setTag(Integer.valueOf(3));
                            adapter.notifyDataSetChanged();
                            statusText.setText(ResourceIds.StringIds.load_full);

                        } else if (count == pageSize) {
                            // A full page is treated as the last one only when arg2 is 1;
                            // otherwise tag 1 and load_more are set.
                            if (msg.arg2 == 1) {
                                listView.setTag(Integer.valueOf(3));
                                adapter.notifyDataSetChanged();
                                statusText.setText(ResourceIds.StringIds.load_full);
                            } else {
                                listView.setTag(Integer.valueOf(1));
                                adapter.notifyDataSetChanged();
                                statusText.setText(ResourceIds.StringIds.load_more);
                            }
                        }

                        // This runs after the page checks and overrides them: an adapter with no
                        // rows gets tag 4 and load_empty.
                        if (adapter.getCount() == 0) {
                            listView.setTag(Integer.valueOf(4));
                            statusText.setText(ResourceIds.StringIds.load_empty);
                        }

                        if (msg.arg1 == 2) { //更新中
                            // arg1 2 ends the refresh with the update label and the current local
                            // time; arg1 4 and 5 end it plainly. All three scroll to the top.
                            listView.onRefreshComplete(persons.getString(ResourceIds.StringIds.pull_to_refresh_update) + new Date().toLocaleString());
                            listView.setSelection(0);
                        } else if (msg.arg1 == 4) {
                            listView.onRefreshComplete();
                            listView.setSelection(0);
                        }else if (msg.arg1 == 5) {
                            listView.onRefreshComplete();
                            listView.setSelection(0);
                        }
                        if (1 == msg.arg1) {
                        }

                    } else {
                        listView.onRefreshComplete();
                    }
                }

                break;
            case 1:
                // Failure codes 1 and 2 are handled the same way: tag 4, empty text, refresh
                // ended.
                listView.setTag(Integer.valueOf(4));
                statusText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;

            case 2:
                listView.setTag(Integer.valueOf(4));
                statusText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }


}
