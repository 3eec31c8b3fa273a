package com.bralevex.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.bralevex.sdk.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件。拖动或甩动改变当前项；变化时通知 OnWheelChangedListener，最后一个参数为
 * true 表示向后（下标增大的方向）滚动。
 */
public class WheelView extends View {

	/** Extra height of an item beyond its text, in pixels. */
	private static final int ADDITIONAL_ITEM_HEIGHT = 15;

	/** Text size of the other items, in pixels. */
	public int ITEM_TEXT_SIZE = 24;

	/** Text size of the current item, in pixels. */
	public int VALUE_TEXT_SIZE = 28;

	private int itemsTextColor = 0xFF888888;
	private int valueTextColor = 0xFF000000;

	private WheelAdapter adapter;
	private int currentItem;
	private int visibleItems = 5;
	private boolean isCyclic;

	/** Drag distance not yet turned into an item change; positive when dragged down. */
	private int scrollingOffset;
	private float lastTouchY;
	private VelocityTracker velocityTracker;
	private Scroller scroller;
	private boolean flinging;
	private int lastScrollY;

	private Paint paint;
	private Drawable centerDrawable;

	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextAlign(Paint.Align.CENTER);
		scroller = new Scroller(context);
		setBackgroundResource(ResourceIds.Drawable.wheel_bg);
		centerDrawable = context.getResources().getDrawable(ResourceIds.Drawable.wheel_val);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		scrollingOffset = 0;
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public void setVALUE_TEXT_COLOR(int color) {
		valueTextColor = color;
		invalidate();
	}

	public void setITEMS_TEXT_COLOR(int color) {
		itemsTextColor = color;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, index > currentItem);
	}

	private void setCurrentItem(int index, boolean forward) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			currentItem = Math.max(0, index);
			return;
		}
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return;
			}
			index = ((index % count) + count) % count;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, index, forward);
			}
			invalidate();
		}
	}

	private int getItemHeight() {
		return Math.max(ITEM_TEXT_SIZE, VALUE_TEXT_SIZE) + ADDITIONAL_ITEM_HEIGHT;
	}

	/**
	 * Moves by the given drag distance: dragging up (negative) moves to higher indexes.
	 */
	private void doScroll(int delta) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			scrollingOffset = 0;
			return;
		}
		int itemHeight = getItemHeight();
		scrollingOffset += delta;
		int steps = scrollingOffset / itemHeight;
		int pos = currentItem - steps;
		if (!isCyclic) {
			if (pos < 0) {
				steps = currentItem;
				pos = 0;
			} else if (pos >= count) {
				steps = currentItem - count + 1;
				pos = count - 1;
			}
		}
		int offset = scrollingOffset;
		if (steps != 0) {
			setCurrentItem(pos, steps < 0);
		}
		scrollingOffset = offset - steps * itemHeight;
		if (!isCyclic && ((pos == 0 && scrollingOffset > 0) || (pos == count - 1 && scrollingOffset < 0))) {
			scrollingOffset = 0;
		}
		invalidate();
	}

	/**
	 * Settles the wheel on the nearest item.
	 */
	public void justify() {
		int itemHeight = getItemHeight();
		if (Math.abs(scrollingOffset) > itemHeight / 2) {
			doScroll(scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset);
		}
		scrollingOffset = 0;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return true;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			flinging = false;
			scroller.forceFinished(true);
			lastTouchY = event.getY();
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int delta = (int) (event.getY() - lastTouchY);
			if (delta != 0) {
				lastTouchY += delta;
				doScroll(delta);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			int velocity = (int) velocityTracker.getYVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
				flinging = true;
				lastScrollY = 0;
				scroller.fling(0, 0, 0, velocity, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
				invalidate();
			} else {
				justify();
			}
			break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (!flinging) {
			return;
		}
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			doScroll(y - lastScrollY);
			lastScrollY = y;
			postInvalidate();
		} else {
			flinging = false;
			justify();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		paint.setTextSize(VALUE_TEXT_SIZE);
		int maxLength = adapter == null ? 0 : adapter.getMaximumLength();
		int width = (int) (Math.max(maxLength, 6) * paint.measureText("0")) + getPaddingLeft() + getPaddingRight();
		int height = visibleItems * getItemHeight() + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	private String getTextItem(int index) {
		int count = adapter.getItemsCount();
		if (count == 0) {
			return null;
		}
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return null;
			}
			index = ((index % count) + count) % count;
		}
		return adapter.getItem(index);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemHeight = getItemHeight();
		int centerY = getHeight() / 2;
		int centerX = getWidth() / 2;
		centerDrawable.setBounds(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2);
		centerDrawable.draw(canvas);
		if (adapter == null) {
			return;
		}
		int half = visibleItems / 2 + 1;
		paint.setTextSize(ITEM_TEXT_SIZE);
		paint.setColor(itemsTextColor);
		for (int i = -half; i <= half; i++) {
			String text = i == 0 ? null : getTextItem(currentItem + i);
			if (text != null) {
				canvas.drawText(text, centerX, centerY + i * itemHeight + scrollingOffset + ITEM_TEXT_SIZE / 3, paint);
			}
		}
		// The current item is read last: NumericWheelWeekAdapter.getDate() returns the date of the
		// last item read.
		String value = getTextItem(currentItem);
		if (value != null) {
			paint.setTextSize(VALUE_TEXT_SIZE);
			paint.setColor(valueTextColor);
			canvas.drawText(value, centerX, centerY + scrollingOffset + VALUE_TEXT_SIZE / 3, paint);
		}
	}
}
