/*
 * Draws a row of page dots, right-aligned near the bottom of the view, with the selected page in a
 * different bitmap. setPageCount sets the number of dots and selects the first. selectPage moves
 * the selection and asks for a redraw. onDraw lays out the dots from the size captured in
 * onMeasure.
 */
package com.zalviren.knowledge.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zalviren.knowledge.AppResources;

public class PagePoint extends View {

	public PagePoint(Context context) {
		this(context, null);
	}

	public PagePoint(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagePoint(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		unselectedDot = BitmapFactory.decodeResource(getResources(),
				AppResources.DrawableRes.diwn_w);
		selectedDot = BitmapFactory.decodeResource(getResources(),
				AppResources.DrawableRes.dian_g);
		// All dots are spaced by the unselected bitmap's width.
		dotWidth = unselectedDot.getWidth();
		spacing = 10;
	}

	private String tag = "PagePoint";
	boolean shown = false;
	int width;
	int height;
	int pageCount;
	int spacing = 10;
	int selected;
	int contentWidth;
	int startX;
	Paint paint = new Paint();
	Bitmap unselectedDot;
	Bitmap selectedDot;
	int dotWidth;

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
		this.selected = 0;

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void selectPage(int page, int position) {
		shown = true;
		selected = position;
		// Example: 3 pages with 12-pixel dots and spacing 10 give 56 pixels; in a 320-pixel view
		// the first dot starts at x 254, leaving a 10-pixel right margin.
		contentWidth = dotWidth * pageCount + (pageCount - 1) * spacing;
		startX = width - contentWidth - 10;
		this.invalidate(startX, height - 213 - dotWidth, startX
				+ pageCount * (dotWidth + spacing), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Bitmap dotDown;
		contentWidth = dotWidth * pageCount + (pageCount - 1) * spacing;
		startX = width - contentWidth - 10;
		for (int i = 0; i < pageCount; i++) {

			dotDown = selected == i ? selectedDot : unselectedDot;
			// Each dot's top sits dotWidth plus 15 pixels above the bottom edge.
			canvas.drawBitmap(dotDown, startX + i * (dotWidth + spacing),
					height - dotWidth - 15, paint);
		}
	}

}
