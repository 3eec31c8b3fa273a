/*
 * Applies the result of a message page load to the chat list and always hides the spinner first. A
 * received list goes to the activity's handleLoadResult. The paging state is then kept in the
 * ListView tag, which ChatListScrollListener checks before loading again. Tag 1 means more pages,
 * 3 means all loaded and 4 means empty, and the footer text is set to match.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import java.util.List;

class LoadMoreHandler extends Handler {
    final ChatActivity activity;
    private final ProgressBar progressBar;
    private final ListView listView;
    private final BaseAdapter adapter;
    private final TextView footer;

    LoadMoreHandler(ChatActivity activity, ProgressBar progressBar, ListView listView,
                    BaseAdapter adapter,
                    TextView footer) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.adapter = adapter;
        this.footer = footer;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                List<ChatMessageInfo> list = null;
                try {
                    // If obj is not a List, the cast throws, list stays null and nothing beyond
                    // hiding the spinner happens.
                    list = (List<ChatMessageInfo>) msg.obj;
                } catch (Exception e) {
                }
                if (list != null) {
                    int len = list.size();
                    activity.hasPendingSend = true;
                    if (list != null && len >= 0) {
                        activity.handleLoadResult(len, msg.obj, msg.arg1);
                        // arg2 of 1 means no more pages. Any other value sets tag 1, so the next
                        // scroll to the footer can load again.
                        if (msg.arg2 == 1) {
                            listView.setTag(3);
                            adapter.notifyDataSetChanged();
                            footer.setText(ResourceIds.StringIds.load_full);
                        } else {
                            listView.setTag(1);
                            adapter.notifyDataSetChanged();
                            footer.setText(ResourceIds.StringIds.load_more);
                        }
                        // An empty adapter overrides either branch and sets tag 4 with the empty
                        // text.
                        if (adapter.getCount() == 0) {
                            listView.setTag(4);
                            footer.setText(ResourceIds.StringIds.load_empty);
                        } else {
                            // arg1 3 is the load type ChatListScrollListener uses for older pages.
                            // The list then jumps to row 100, or to row 101 once pageIndex reaches
                            // 11, instead of to the bottom.
                            if (3 == msg.arg1) {
                                if (activity.pageIndex >= 11) {
                                    listView.setSelection(101);
                                } else {
                                    listView.setSelection(100);
                                }
                            } else {
                                // Every other load type scrolls to the last row.
                                listView.setSelection(listView.getCount() - 1);
                            }
                        }
                    }
                }
                break;
            // Failure codes 1 and 2 both mark the list as empty.
            case 1:
                listView.setTag(4);
                footer.setText(ResourceIds.StringIds.load_empty);
                break;
            case 2:
                listView.setTag(4);
                footer.setText(ResourceIds.StringIds.load_empty);
                break;
        }

    }
}
