package com.bralevex.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Pull-to-refresh and load-more as the list screens use them. The widget needs nothing of the
 * app's start, so the plain Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PullToRefreshListViewTest {

	private Activity activity;
	private PullToRefreshListView listView;
	private View footerView;
	private int refreshes;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		listView = new PullToRefreshListView(activity);
		footerView = LayoutInflater.from(activity).inflate(ResourceIds.LayoutRes.listview_footer, null);
		listView.addFooterView(footerView);
		listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "一", "二", "三" }));
		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshes++;
			}
		});
		activity.setContentView(listView);
		ShadowLooper.idleMainLooper();
	}

	private void drag(int... ys) {
		long down = SystemClock.uptimeMillis();
		listView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
		for (int i = 1; i < ys.length; i++) {
			listView.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, 50, ys[i], 0));
		}
		listView.dispatchTouchEvent(MotionEvent.obtain(down, down + ys.length * 100 + 1000,
				MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
		ShadowLooper.idleMainLooper();
	}

	private String tips() {
		return ((TextView) listView.findViewById(ResourceIds.ViewIds.head_tipsTextView)).getText().toString();
	}

	@Test
	public void pullPastHeaderRefreshesOnceUntilComplete() {
		drag(10, 100, 400, 700);
		assertEquals(1, refreshes);
		assertEquals(activity.getString(ResourceIds.StringIds.pull_to_refresh_refreshing_label), tips());

		// a pull while refreshing starts nothing
		drag(10, 100, 400, 700);
		assertEquals(1, refreshes);

		listView.onRefreshComplete("最近更新：10:00");
		assertEquals(activity.getString(ResourceIds.StringIds.pull_to_refresh_tap_label), tips());
		assertEquals("最近更新：10:00", ((TextView) listView.findViewById(
				ResourceIds.ViewIds.head_lastUpdatedTextView)).getText().toString());
		drag(10, 100, 400, 700);
		assertEquals(2, refreshes);
	}

	@Test
	public void shortPullDoesNotRefreshButClickRefreshDoes() {
		drag(10, 13, 16);
		assertEquals(0, refreshes);
		listView.clickRefresh();
		assertEquals(1, refreshes);
	}

	@Test
	public void screenScrollListenerSeesFooterForLoadMore() {
		final int[] loadMore = new int[1];
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listView.onScrollStateChanged(view, scrollState);
				if (view.getPositionForView(footerView) == view.getLastVisiblePosition()) {
					loadMore[0]++;
				}
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				listView.onScroll(view, first, visible, total);
			}
		});
		drag(120, 90, 50, 20);
		assertTrue(loadMore[0] > 0);
		assertEquals(0, refreshes);
	}
}
