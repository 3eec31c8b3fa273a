package com.bralevex.sdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and density, and dp/sp conversions.
 */
public class ScreenParameterUtil {

	private static ScreenParameterUtil instance;

	private final Context context;

	private ScreenParameterUtil(Context context) {
		this.context = context.getApplicationContext();
	}

	private DisplayMetrics metrics() {
		return context.getResources().getDisplayMetrics();
	}

	public static synchronized ScreenParameterUtil getInstance(Context context) {
		if (instance == null)
			instance = new ScreenParameterUtil(context);
		return instance;
	}

	public int dipsTopixs(int dips) {
		return (int) (dips * metrics().density + 0.5f);
	}

	public int getScreenWidth() {
		return metrics().widthPixels;
	}

	public int getScreenHeight() {
		return metrics().heightPixels;
	}

	public int getDensityDPI() {
		return metrics().densityDpi;
	}

	/** Pixels to scaled pixels (text size). */
	public static int px2sp(Context context, float pxValue) {
		float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}
}
