package com.zalviren.notification.ui;

import android.support.v4.view.ViewPager;

/**
 * Marks the tab button of the page the pager settles on.
 */
class NoticePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final NotifationActivity activity;

    NoticePageChangeListener(NotifationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.showTab(position);
    }
}
