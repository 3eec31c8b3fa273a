package com.welvovik.util;

import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View measuring helpers.
 */
public class WidgetUtil {

	/** Width in pixels that the widest of the labels needs in a plain TextView. */
	public static int minWidth(List<String> labels, Context context) {
		TextView view = new TextView(context);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int max = 0;
		for (String label : labels) {
			view.setText(label);
			view.measure(spec, spec);
			max = Math.max(max, view.getMeasuredWidth());
		}
		return max;
	}
}
