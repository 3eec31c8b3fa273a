/*
 * A GridView that measures to the full height of all its rows rather than a bounded, scrolling
 * height.
 */
package com.bralevex.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
	public  MyGridView(Context context, AttributeSet attrs) {
		  super(context, attrs);
		 }

		 public  MyGridView(Context context) {
		  super(context);
		 }

		 public  MyGridView(Context context, AttributeSet attrs, int defStyle) {
		  super(context, attrs, defStyle);
		 }

		 @ Override
		 public  void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
		  // AT_MOST with the largest size a MeasureSpec can hold, since sizes use 30 bits, lets
		  // every row count toward the measured height.
		  int expandSpec = MeasureSpec.makeMeasureSpec(
		 Integer. MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		  super.onMeasure( widthMeasureSpec, expandSpec);
		 }
	
}
