/*
 * ViewPager adapter whose pages are the views held in RepairMainActivity.pageViews; each page view
 * also serves as its own key object.
 */
package com.bralevex.sdk.ui.repair;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class RepairPagerAdapter extends PagerAdapter {

	final RepairMainActivity activity;

	RepairPagerAdapter(RepairMainActivity parent) {
		activity = parent;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// A plain identity check is enough because instantiateItem returns the page view itself as
		// the key.
		return arg0 == arg1;
	}

	@Override
	public int getCount() {
		// The count is read live from pageViews, so a change to that list needs
		// notifyDataSetChanged on this adapter.
		return activity.pageViews.size();
	}

	@Override
	public void destroyItem(View view, int position, Object arg2) {
		((ViewPager) view).removeView(activity.pageViews.get(position));
	}

	@Override
	public Object instantiateItem(View view, int position) {
		((ViewPager) view).addView(activity.pageViews.get(position));

		return activity.pageViews.get(position);
	}

}
