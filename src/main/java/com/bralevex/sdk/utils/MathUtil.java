/*
 * Gives the Euclidean distance between (x1, y1) and (x2, y2), and the atan2(y, x) angle in
 * degrees, from -180 to 180.
 */
package com.bralevex.sdk.utils;

public class MathUtil {
	public static double distance(final double x1, final double y1, final double x2,
			final double y2) {
		return Math.sqrt(Math.abs(x1 - x2) * Math.abs(x1 - x2)
				+ Math.abs(y1 - y2) * Math.abs(y1 - y2));
	}

	public static double pointTotoDegrees(final double y, final double x) {
		return Math.toDegrees(Math.atan2(y, x));
	}
}
