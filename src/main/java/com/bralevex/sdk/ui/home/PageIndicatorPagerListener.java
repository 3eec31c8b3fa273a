/*
 * Keeps the page counter text in step with the home pager by rewriting it whenever a tab becomes
 * selected.
 */
package com.bralevex.sdk.ui.home;

import android.support.v4.view.ViewPager;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.absactivitygroup.SlidingOnPagerChangeListener;

class PageIndicatorPagerListener extends SlidingOnPagerChangeListener {
    final CardBaseHomeActivity activity;

    PageIndicatorPagerListener(CardBaseHomeActivity activity, FragmentBaseActivity fragmentBaseActivity, ViewPager viewPager) {
        super(fragmentBaseActivity, viewPager);
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        // Positions are zero-based, so the first of 3 pages shows "1/3".
        activity.mTxPage.setText(String.format("%s/%s", position + 1 + "", activity.pageCount + ""));
    }
}
