package com.zalviren.notification.ui;

import android.view.View;

/**
 * A tab button of NotifationActivity: turns the pager to its page.
 */
class TabClickListener implements View.OnClickListener {

    final NotifationActivity activity;
    private final int position;

    TabClickListener(NotifationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(position);
    }
}
