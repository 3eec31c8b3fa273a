/*
 * Applies loaded news pages to the main list. It hides the progress bar and sets the list tag read
 * by NewsActivityScrollListener: 1 means more can load, 3 means full, 4 means empty. It then picks
 * which row to select. A what 0 whose obj is not a List does nothing beyond hiding the progress
 * bar.
 */
package com.zalviren.information.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalviren.information.Resources2.StringRes;

import java.util.List;

class NewsListHandler extends Handler {
    final NewsActivity activity;
    private final ProgressBar progressBar;
    private final ListView listView;
    private final BaseAdapter adapter;
    private final TextView footerText;

    NewsListHandler(NewsActivity activity, ProgressBar progressBar, ListView listView, BaseAdapter adapter, TextView footerText) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.adapter = adapter;
        this.footerText = footerText;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                List<?> newsGroupList = null;
                try {
                    // A failed cast leaves null, and the whole branch is skipped.
                    newsGroupList = (List<?>) msg.obj;
                } catch (Exception e) {
                }
                if (newsGroupList != null) {
                    int length = newsGroupList.size();
                    if (newsGroupList == null || length < 0) {
                        break;
                    }
                    activity.updateGroups(length, msg.obj, msg.arg1);
                    // arg2 1 marks that no more pages exist. Otherwise tag 1 lets the scroll
                    // listener request another page.
                    if (msg.arg2 == 1) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        footerText.setText(StringRes.load_full);
                    } else {
                        listView.setTag(1);
                        adapter.notifyDataSetChanged();
                        footerText.setText(StringRes.load_more);
                    }
                    // An empty adapter overrides the tag with 4.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        footerText.setText(StringRes.load_empty);
                    } else if (3 == msg.arg1) {
                        if (activity.pageNo >= 5) {
                            listView.setSelection(5);
                        } else {
                            listView.setSelection(4);
                        }
                    } else {
                        listView.setSelection(listView.getCount() - 1);
                    }
                }
                break;
            // what 1 and 2 both mark the list empty without notifying the adapter.
            case 1:
                listView.setTag(4);
                footerText.setText(StringRes.load_empty);
                break;
            case 2:
                listView.setTag(4);
                footerText.setText(StringRes.load_empty);
                break;
        }
    }
}
