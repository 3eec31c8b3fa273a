/*
 * Page-change adapter for a ViewPager that ignores scroll events and turns each page selection
 * into a call to onTabSelected with the page position. onPageSelected is final, so subclasses
 * react only through onTabSelected.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.support.v4.view.ViewPager;

import com.bralevex.sdk.ui.FragmentBaseActivity;

public abstract class SlidingOnPagerChangeListener implements ViewPager.OnPageChangeListener {

	public SlidingOnPagerChangeListener(
		final FragmentBaseActivity activity,
		final ViewPager viewPager) {
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(final int position) {
		onTabSelected(position);
	}

	public abstract void onTabSelected(final int position);

}
