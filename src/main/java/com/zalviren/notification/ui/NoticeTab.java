package com.zalviren.notification.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.notification.R;
import com.zalviren.notification.bean.Notice;
import com.zalviren.notification.bean.NoticesList;
import com.zalviren.notification.presenter.NoticesPresenter;

import java.util.List;

/**
 * One tab's list of NotifationActivity. Modes as in the other lists: 1 first load, 2
 * pull-to-refresh, 3 next page.
 */
final class NoticeTab extends Handler implements AbsListView.OnScrollListener,
        PullToRefreshListView.OnRefreshListener {
    private static final String PAGE_SIZE = "10";

    final PullToRefreshListView listView;
    final List<Notice> notices;
    final BaseAdapter adapter;
    private final int state;
    private final NoticesPresenter presenter;
    private final View footerView;
    final TextView moreText;
    private final ProgressBar progressBar;
    private int page = 1;

    NoticeTab(NotifationActivity activity, int state, PullToRefreshListView listView, List<Notice> notices,
            BaseAdapter adapter) {
        this.state = state;
        this.listView = listView;
        this.notices = notices;
        this.adapter = adapter;
        presenter = new NoticesPresenter(activity, this);
        footerView = activity.getLayoutInflater().inflate(R.layout.listview_footer, null);
        moreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
        progressBar = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnRefreshListener(this);
    }

    void load(int pageIndex, int mode) {
        page = pageIndex;
        listView.setTag(2);
        presenter.loadNotices(pageIndex + "", PAGE_SIZE, mode, false, state);
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        listView.onRefreshComplete();
        if (msg.what != 0) {
            listView.setTag(4);
            moreText.setText(R.string.notice_downloaddata_hint);
            adapter.notifyDataSetChanged();
            return;
        }
        NoticesList list = (NoticesList) msg.obj;
        if (msg.arg1 != 3) {
            notices.clear();
        }
        notices.addAll(list.getNotices());
        adapter.notifyDataSetChanged();
        if (notices.isEmpty()) {
            listView.setTag(4);
            moreText.setText(R.string.notice_noreaddata_hint);
        } else if (msg.arg2 == 1 || list.getNotices().size() < Integer.parseInt(PAGE_SIZE)) {
            listView.setTag(3);
            moreText.setText(R.string.load_full);
        } else {
            listView.setTag(1);
            moreText.setText(R.string.load_more);
        }
    }

    @Override
    public void onRefresh() {
        load(1, 2);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        listView.onScrollStateChanged(view, scrollState);
        boolean atEnd;
        try {
            atEnd = view.getPositionForView(footerView) == view.getLastVisiblePosition();
        } catch (Exception e) {
            atEnd = false;
        }
        if (atEnd && StringUtils.toInt(listView.getTag()) == 1) {
            moreText.setText(R.string.load_ing);
            progressBar.setVisibility(View.VISIBLE);
            load(page + 1, 3);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
        listView.onScroll(view, firstVisible, visibleCount, totalCount);
    }
}
