/*
 * Pages the activity's prebuilt pageViews list in a ViewPager: each page key is the view itself,
 * added to the pager on instantiate and removed on destroy.
 */
package com.bralevex.sdk.ui.set;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class WorkPlanPagerAdapter extends PagerAdapter {
    final WorkPlanActivity activity;

    WorkPlanPagerAdapter(WorkPlanActivity workPlanActivity) {
        this.activity = workPlanActivity;
    }

    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the added view as the page
        // key.
        return view == object;
    }

    public int getCount() {
        // Read on each call, so changing pageViews needs notifyDataSetChanged to keep the pager in
        // step.
        return activity.pageViews.size();
    }

    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(activity.pageViews.get(position));
    }

    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(activity.pageViews.get(position));
        return activity.pageViews.get(position);
    }
}
