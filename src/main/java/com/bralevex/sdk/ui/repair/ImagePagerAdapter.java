/*
 * Pages a ViewPager through the activity's tabPages list. Each page is the prebuilt view at its
 * index; it is added to the container when instantiated and removed when destroyed.
 */
package com.bralevex.sdk.ui.repair;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class ImagePagerAdapter extends PagerAdapter {
	final NewAddMakeAnPointmentActivity activity;

	ImagePagerAdapter(final NewAddMakeAnPointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the view itself as the page key, so an identity comparison is
		// enough.
		return arg0 == arg1;
	}

	@Override
	public int getCount() {
		return activity.tabPages.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(activity.tabPages.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(activity.tabPages.get(position));
		return activity.tabPages.get(position);
	}
}
