/*
 * Caches the display's pixel width and height in static fields; until loadMetrics runs,
 * getScreenWidth returns the int default of zero.
 */
package com.bralevex.sdk.anim;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenMetrics {
	private static int screenWidth;
	private static int screenHeight;

	public static void loadMetrics(Context ctx) {
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

}
