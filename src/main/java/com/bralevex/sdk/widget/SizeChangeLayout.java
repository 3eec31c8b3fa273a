/*
 * LinearLayout that tells a listener, after each layout pass, whether its bounds changed.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SizeChangeLayout extends LinearLayout {
	private onInputChangeListener listener;

	public void setListener(onInputChangeListener listener) {
		this.listener = listener;
	}

	public SizeChangeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// There is no null check, so setListener must be called before the first layout.
		listener.onInputChange(changed);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public interface onInputChangeListener {
		public void onInputChange(boolean changed);
	}
}
