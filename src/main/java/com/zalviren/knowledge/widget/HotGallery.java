/*
 * A Gallery whose fling moves exactly one item instead of scrolling by velocity, and which holds a
 * ViewPager given through setmPager.
 */
package com.zalviren.knowledge.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class HotGallery extends Gallery implements GestureDetector.OnGestureListener {

	public HotGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HotGallery(Context context) {
		super(context);
	}

	public HotGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private ViewPager pager;

	private boolean isFlingRight(MotionEvent e1, MotionEvent e2) {
		if (e2.getX() > e1.getX()) {
			return true;
		}
		return false;
	}

	/**
	 * Replays the fling as a D-pad key press: a rightward drag shows the previous item, a leftward
	 * one the next. Velocity is ignored, and returning true consumes the gesture.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (isFlingRight(e1, e2)) {
			this.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		} else { // slip left
			this.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
		return true;
	}

	public void setmPager(ViewPager pager) {
		this.pager = pager;
	}
}
