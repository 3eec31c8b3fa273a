/*
 * Updates a pull-to-refresh company list on the UI thread after a page load. what 0 carries a
 * NewsList in obj; its row count goes to the activity and is compared with pageSize to set the
 * list's tag and hint. Tag 1 pairs with the load-more hint, 3 with the full hint and 4 with the
 * empty hint. arg1 names which kind of load ended so the refresh header can be closed. what 1 and
 * 2 both show the empty state.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.NewsList;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class CompanyListHandler extends Handler {

    final SelectCompanyActivity activity;
    private final ProgressBar progressBar;
    private final int pageSize;
    private final PullToRefreshListView listView;
    private final BaseAdapter adapter;
    private final TextView hintText;

    CompanyListHandler(final SelectCompanyActivity selectCompanyActivity, final ProgressBar progressBar, final int size, final PullToRefreshListView listview, final BaseAdapter theAdapter, final TextView hintTextView) {
        activity = selectCompanyActivity;
        this.progressBar = progressBar;
        pageSize = size;
        listView = listview;
        adapter = theAdapter;
        hintText = hintTextView;
    }

    public void handleMessage(Message msg) {
        // The spinner is hidden first for every message, errors included.
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                NewsList newslist = (NewsList) msg.obj;
                // obj must be a NewsList whose list is non-null, since size() is called on it
                // directly.
                int countsize = newslist.getNewslist().size();
                if (msg.obj != null && countsize >= 0) {
                    activity.onCompaniesLoaded(countsize, msg.obj, msg.arg1);
                    // Fewer rows than a page means nothing more to load: with pageSize 20 and 7
                    // rows, the tag becomes 3 and the full hint is shown.
                    if (countsize < pageSize) {
                        Logger.e("111", String.valueOf(countsize));
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        hintText.setText(ResourceIds.StringIds.load_full);
                    } else if (countsize == pageSize) {
                        if (msg.arg2 == 1) {
                            listView.setTag(3);
                            adapter.notifyDataSetChanged();
                            hintText.setText(ResourceIds.StringIds.load_full);
                        } else {
                            Logger.e("2222", String.valueOf("222"));
                            listView.setTag(1);
                            adapter.notifyDataSetChanged();
                            hintText.setText(ResourceIds.StringIds.load_more);
                        }
                    }

                    // This check runs after the page logic, so an empty adapter overrides either
                    // state with tag 4.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        hintText.setText(ResourceIds.StringIds.load_empty);
                    }

                    // arg1 2 closes the header with an update label built from the current time, 4
                    // closes it without a label, and 5 also hides the activity's progress dialog.
                    // Each of these scrolls to the top; any other arg1 leaves the header open.
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(activity.getString(ResourceIds.StringIds.pull_to_refresh_update) + new Date().toLocaleString());
                        listView.setSelection(0);
                    } else if (msg.arg1 == 4) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    } else if (msg.arg1 == 5) {
                        activity.hideProgressDialog();
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    }
                }
                break;
            // what 1 and 2 are handled the same way: the list is marked empty and any refresh in
            // progress is closed.
            case 1:
                listView.setTag(4);
                hintText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                hintText.setText(ResourceIds.StringIds.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
