package com.bralevex.sdk.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The change listener's direction flag, on which the date dialogs turn the year when the day
 * wheel wraps. The widget needs nothing of the app's start, so the plain Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelViewTest {

	private final List<String> changes = new ArrayList<String>();

	private WheelView newWheel(int max, boolean cyclic, int current) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WheelView wheel = new WheelView(activity);
		wheel.ITEM_TEXT_SIZE = 20;
		wheel.VALUE_TEXT_SIZE = 25;
		wheel.setAdapter(new NumericWheelAdapter(0, max));
		wheel.setCyclic(cyclic);
		wheel.setCurrentItem(current);
		wheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView w, int oldValue, int newValue, boolean isAdd) {
				changes.add(oldValue + ">" + newValue + ":" + isAdd);
			}
		});
		return wheel;
	}

	/** Drags by dy pixels slowly, so the wheel settles without a fling. */
	private void drag(WheelView wheel, int dy) {
		long t = SystemClock.uptimeMillis();
		wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
		wheel.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
		wheel.onTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
	}

	@Test
	public void cyclicWrapReportsScrollDirection() {
		WheelView wheel = newWheel(9, true, 9);
		int itemHeight = 25 + 15;
		drag(wheel, -itemHeight); // up: forward past the last item
		assertEquals(0, wheel.getCurrentItem());
		drag(wheel, itemHeight); // down: back past the first item
		assertEquals(9, wheel.getCurrentItem());
		drag(wheel, itemHeight / 3); // less than half an item snaps back
		assertEquals(9, wheel.getCurrentItem());
		assertEquals("[9>0:true, 0>9:false]", changes.toString());
	}

	@Test
	public void plainWheelStopsAtItsEnds() {
		WheelView wheel = newWheel(2, false, 2);
		drag(wheel, -3 * 40);
		assertEquals(2, wheel.getCurrentItem());
		drag(wheel, 5 * 40);
		assertEquals(0, wheel.getCurrentItem());
		assertEquals("[2>0:false]", changes.toString());
	}
}
