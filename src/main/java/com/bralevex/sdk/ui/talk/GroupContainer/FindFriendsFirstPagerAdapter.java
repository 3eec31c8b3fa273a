package com.bralevex.sdk.ui.talk.GroupContainer;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The page count and page views come live from activity.searchPages. Changes to that list must be
 * followed by notifyDataSetChanged.
 */
class FindFriendsFirstPagerAdapter extends PagerAdapter {

    final FindFriendsActivity activity;

    FindFriendsFirstPagerAdapter(FindFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page view is its own key object, so an identity check is enough.
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return activity.searchPages.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(activity.searchPages.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(activity.searchPages.get(position));
        // The returned view is the key later passed to isViewFromObject and destroyItem.
        return activity.searchPages.get(position);
    }
}
